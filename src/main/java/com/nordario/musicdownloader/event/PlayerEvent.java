/*
 * Player message carrying one of five type codes, numbered 1 to 5, and an optional String content.
 * Both fields are set only in the constructors.
 */
package com.nordario.musicdownloader.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlayerEvent {
    public static final int TYPE_OPEN = 1;
    public static final int TYPE_CLOSE = 2;
    public static final int TYPE_PLAY = 3;
    public static final int TYPE_INIT = 4;
    public static final int TYPE_CHANGE_BG = 5;


    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerEventType {}
    private @PlayerEventType int type;
    private String content;

    public PlayerEvent(@PlayerEventType int type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * content stays null with this constructor, so getContent() returns null for such events.
     */
    public PlayerEvent(@PlayerEventType int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }
}

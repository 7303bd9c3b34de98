/*
 * Message about the now-playing list: TYPE_DELETE or TYPE_SONG, with a list position. Both fields
 * are set only in the constructors.
 */
package com.nordario.musicdownloader.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NowPlaylistEvent {
    public static final int TYPE_DELETE = 1;
    public static final int TYPE_SONG = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface NowPlaylistEventType {}

    private @NowPlaylistEventType int type;
    private int position;

    public NowPlaylistEvent(@NowPlaylistEventType int type, int position) {
        this.type = type;
        this.position = position;
    }
    
    /**
     * position stays 0 here, which is also the index of the first item.
     */
    public NowPlaylistEvent(@NowPlaylistEventType int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }
}

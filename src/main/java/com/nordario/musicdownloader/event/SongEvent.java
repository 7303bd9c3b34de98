/*
 * Message about an action on the song identified by objectId. The action is one of twelve codes,
 * from TYPE_LIKE (1) to TYPE_DELETE_DOWNLOADED (12). The single constructor requires the id. title
 * is optional and filled only through setTitle, so getTitle() returns null until then.
 */
package com.nordario.musicdownloader.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SongEvent {
    public static final int TYPE_LIKE = 1;
    public static final int TYPE_DOWNLOAD = 2;
    public static final int TYPE_DELETE_LOCAL = 3;
    public static final int TYPE_ERROR = 4;
    public static final int TYPE_DISLIKE = 5;
    public static final int TYPE_OPTIONS_MENU = 6;
    public static final int TYPE_ADD_PLAYLIST = 7;
    public static final int TYPE_ADD_PLAYING_QUEUE = 8;
    public static final int TYPE_EDIT_NAME = 9;
    public static final int TYPE_PLAYLIST_DELETE = 10;
    public static final int TYPE_OPTIONS_MENU_PLAYLIST = 11;
    public static final int TYPE_DELETE_DOWNLOADED = 12;

    /**
     * Package-private and kept only in source, so code outside this package cannot apply it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SongEventType {}

    private @SongEventType int type;
    private int objectId;
    private String title;

    public SongEvent(@SongEventType int type, int objectId) {
        this.type = type;
        this.objectId = objectId;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Message about a playlist action. It holds a type code from the TYPE_ constants and a category
 * code from the CATEGORY_ constants telling which kind of list it concerns. It may also hold an
 * object id, a key and a title. Category codes start at 11, so they never overlap the type codes 1
 * to 7. No constructor sets title; only setTitle fills it, and key can also be changed later
 * through setKey.
 */
package com.nordario.musicdownloader.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PlaylistEvent {
    public static final int TYPE_SONG_DELETE = 1;
    public static final int TYPE_CREATE = 2;
    public static final int TYPE_ADD_SONG = 3;
    public static final int TYPE_MENU = 4;
    public static final int TYPE_DELETE = 5;
    public static final int TYPE_RENAME = 6;
    public static final int TYPE_ADD_TO_PLAYING_QUEUE = 7;

    public static final int CATEGORY_PLAYLIST_OFFLINE = 11;
    public static final int CATEGORY_PROFILE_PLAYLIST = 12;
    public static final int CATEGORY_ALBUM_OFFLINE = 13;

    /**
     * Package-private, so only code in this package can apply it.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PlaylistEventType {}

    @Retention(RetentionPolicy.SOURCE)
    @interface PlaylistEventCategory {}

    private @PlaylistEventType int type;
    private @PlaylistEventCategory int category;
    private String key;
    private String title;
    private int objectId;

    /**
     * Category comes first, then type. Both are ints, so swapping them still compiles.
     */
    public PlaylistEvent(@PlaylistEventCategory int category, @PlaylistEventType int type) {
        this.type = type;
        this.category = category;
    }

    public PlaylistEvent(@PlaylistEventCategory int category, @PlaylistEventType int type, int objectId) {
        this.type = type;
        this.objectId = objectId;
        this.category = category;
    }

    /**
     * Key-based form. category stays 0, which matches no CATEGORY_ code, and objectId stays 0.
     */
    public PlaylistEvent(@PlaylistEventType int type, String key) {
        this.type = type;
        this.key = key;
    }

    public int getCategory() {
        return category;
    }

    /**
     * Returns objectId, which is 0 when the event was built without one.
     */
    public int getId() {
        return objectId;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

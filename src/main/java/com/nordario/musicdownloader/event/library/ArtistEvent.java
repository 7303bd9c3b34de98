/*
 * Plain value object: type and id are fixed at construction and read by subscribers, which choose
 * the action from type.
 */
package com.nordario.musicdownloader.event.library;

/**
 * Action on one device artist, posted by its row and its options menu: type 1 opens the options
 * menu, type 2 adds the artist's songs to the queue.
 */
public class ArtistEvent {
    /**
     * type is not checked, so any value other than 1 or 2 is passed along unchanged to
     * subscribers.
     */
    private int type;
    private int id;

    public ArtistEvent(int type, int id) {
        this.type = type;
        this.id = id;
    }

    /**
     * The artist id.
     */
    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}

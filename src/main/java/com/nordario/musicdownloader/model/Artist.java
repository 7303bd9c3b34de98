/*
 * Realm-persisted artist record keyed by a unique int id, with a name, a track count and an
 * albumId. The albumId is a plain int, not a Realm object reference, so matching it to an album is
 * left to the code that reads it.
 */
package com.nordario.musicdownloader.model;

import com.nordario.musicdownloader.util.SongUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Artist extends RealmObject {
    public static final String FIELD_ID = "id";
    public static final String FIELD_NAME = "name";

    @PrimaryKey
    private int id;
    private String name;
    private int albumId;
    private int numberOfTracks;

    public Artist() {
    }

    public int getAlbumId() {
        return albumId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfTracks() {
        return numberOfTracks;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfTracks(int numberOfTracks) {
        this.numberOfTracks = numberOfTracks;
    }

    /**
     * The name goes through SongUtils.getName here, whereas setName stores its argument unchanged.
     */
    public Artist(int id, String name, int albumId, int numberOfTracks) {
        this.id = id;
        this.name = SongUtils.getName(name);
        this.albumId = albumId;
        this.numberOfTracks = numberOfTracks;
    }
}

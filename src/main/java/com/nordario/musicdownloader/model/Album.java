/*
 * Realm-persisted album record keyed by a unique int id, holding a name and a track count.
 * FIELD_ID and FIELD_NAME give the stored field names for queries.
 */
package com.nordario.musicdownloader.model;

import com.nordario.musicdownloader.util.SongUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Album extends RealmObject {
    public static final String FIELD_ID = "id";
    public static final String FIELD_NAME = "name";

    @PrimaryKey
    private int id;
    private String name;
    private int numberOfTracks;

    public Album() {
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
     * Unlike setName, which stores its argument as given, this constructor stores the name after
     * passing it through SongUtils.getName.
     */
    public Album(int id, String name, int numberOfTracks) {
        this.id = id;
        this.name = SongUtils.getName(name);
        this.numberOfTracks = numberOfTracks;
    }
}

/*
 * Realm-persisted genre entry whose primary key is a random UUID string made in the constructor.
 * Rows are therefore told apart by cachedId, while the int id is only indexed and is not required
 * to be unique.
 */
package com.nordario.musicdownloader.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class Genres extends RealmObject {
    public static final String FIELD_TYPE = "type";
    public static final String FIELD_ID = "id";

    @PrimaryKey
    private String cachedId;
    private String type;
    private String cover;
    @Index
    private int id;
    private String name;

    /**
     * Each construction produces a new cachedId, so two Genres built from the same data get
     * different primary keys.
     */
    public Genres() {
        UUID uuid = UUID.randomUUID();
        cachedId = uuid.toString();
    }

    public String getCachedId() {
        return cachedId;
    }

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Copies cover and name from genres, leaving cachedId, type and id as they are.
     */
    public void update(Realm realm, Genres genres) {
        if (cover != genres.getCover()) {
            cover = genres.getCover();
        }
        if (name != genres.getName()) {
            name = genres.getName();
        }
    }
}

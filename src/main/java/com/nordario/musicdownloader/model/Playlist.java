/*
 * Realm-persisted playlist keyed by a string UUID, with a title, song counts, an int thumbnail and
 * a creation date. findById looks a playlist up by key, and FIELD_CREATED_AT names the field for
 * date-based queries.
 */
package com.nordario.musicdownloader.model;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class Playlist extends RealmObject {
    public static final String FIELD_KEY = "key";
    public static final String FIELD_CREATED_AT = "createdAt";

    @PrimaryKey private String key;
    private String title;
    private int totalSong;
    private int totalWaiting;
    private int thumbnail;
    private Date createdAt;

    public Playlist() {
    }

    /**
     * Returns the first Playlist whose key equals the argument, or null when none matches. Because
     * key is the primary key, at most one can match.
     */
    public static Playlist findById(Realm realm, String key) {
        return realm.where(Playlist.class).equalTo(Playlist.FIELD_KEY, key).findFirst();
    }

    /**
     * The no-arg constructor leaves key null, so a new playlist gets its key here or through
     * setKey. Calling this again replaces the key with a fresh UUID.
     */
    public void generateKey() {
        key = UUID.randomUUID().toString();
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getKey() {
        return key;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalSong() {
        return totalSong;
    }

    public int getTotalWaiting() {
        return totalWaiting;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setThumbnail(int thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalSong(int totalSong) {
        this.totalSong = totalSong;
    }

    public void setTotalWaiting(int totalWaiting) {
        this.totalWaiting = totalWaiting;
    }
}

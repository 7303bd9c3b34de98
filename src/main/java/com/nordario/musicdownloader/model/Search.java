/*
 * Realm-persisted search record. Its key is the primary key, so each distinct key is one row, and
 * createdAt holds a date that FIELD_CREATED_AT names for queries.
 */
package com.nordario.musicdownloader.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Search extends RealmObject {
    public static final String FIELD_KEY = "key";
    public static final String FIELD_CREATED_AT = "createdAt";

    @PrimaryKey
    private String key;
    private Date createdAt;

    public Search() {
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getKey() {
        return key;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Sets both fields at once, while the no-arg constructor stays for Realm.
     */
    public Search(String key, Date createdAt) {
        this.key = key;
        this.createdAt = createdAt;
    }
}

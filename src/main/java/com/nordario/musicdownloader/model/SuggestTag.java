/*
 * Holds a tag string with its id and creation time as a Realm model, where Gson maps the JSON key
 * created_at to createdAt. Callers read it through three getters, and fields are written only
 * through the realmSet$ accessors that Realm's proxies override for managed rows.
 */
package com.nordario.musicdownloader.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_nordario_musicdownloader_model_SuggestTagRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SuggestTag extends RealmObject implements com_nordario_musicdownloader_model_SuggestTagRealmProxyInterface {
    @SerializedName("created_at")
    private String createdAt;
    private int id;
    private String tag;

    /**
     * Gives a generated proxy its Realm object context; plain instances skip this and start with
     * empty fields.
     */
    public SuggestTag() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getTag() {
        return realmGet$tag();
    }

    public String realmGet$createdAt() {
        return this.createdAt;
    }

    public int realmGet$id() {
        return this.id;
    }

    public String realmGet$tag() {
        return this.tag;
    }

    public void realmSet$createdAt(String value) {
        this.createdAt = value;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public void realmSet$tag(String value) {
        this.tag = value;
    }
}

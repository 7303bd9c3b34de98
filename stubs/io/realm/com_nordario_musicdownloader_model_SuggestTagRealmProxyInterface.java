/*
 * Stand-in for the Realm database (io.realm), whose native library no JVM here can load.
 * Only the members that Music Downloader calls.
 */
package io.realm;

/**
 * The accessors of model.SuggestTag that a generated proxy would redirect to its stored row.
 */
public interface com_nordario_musicdownloader_model_SuggestTagRealmProxyInterface {
    String realmGet$createdAt();
    int realmGet$id();
    String realmGet$tag();
    void realmSet$createdAt(String value);
    void realmSet$id(int value);
    void realmSet$tag(String value);
}

/*
 * Stand-in for the Realm database (io.realm), whose native library no JVM here can load.
 * Only the members that Music Downloader calls.
 */
package io.realm.internal;

/**
 * Implemented by the generated subclasses that bind a model object to a stored row. The in-memory
 * store keeps plain model objects, so no class implements it here; the models only test for it.
 */
public interface RealmObjectProxy {
    /**
     * The library's interface also declares realmGet$proxyState, which is absent here.
     */
    void realm$injectObjectContext();
}

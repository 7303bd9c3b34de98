/*
 * Stand-in for the Realm database (io.realm), whose native library no JVM here can load.
 * Only the members that Music Downloader calls.
 */
package io.realm;

/**
 * Called on the main thread after a commit that changed or deleted the object it listens to.
 */
public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T object, ObjectChangeSet changeSet);
}

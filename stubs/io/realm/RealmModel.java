/*
 * Stand-in for the Realm database (io.realm), whose native library no JVM here can load.
 * Only the members that Music Downloader calls.
 */
package io.realm;

/**
 * Marks a class whose objects can be stored in a Realm.
 */
public interface RealmModel {
}

/*
 * Stand-in for the Realm database (io.realm), whose native library no JVM here can load.
 * Only the members that Music Downloader calls.
 */
package io.realm;

/**
 * What changed in one object; handed to a RealmObjectChangeListener. The project only passes it
 * on, so it has no members here.
 */
public interface ObjectChangeSet {
}

/*
 * Stand-in for the Realm database (io.realm), whose native library no JVM here can load.
 * Only the members that Music Downloader calls.
 */
package io.realm;

/**
 * The order of a sorted query.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}

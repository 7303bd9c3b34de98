/*
 * Stand-in for the Realm database (io.realm), whose native library no JVM here can load.
 * Only the members that Music Downloader calls.
 */
package io.realm;

/**
 * The schema-less view of a Realm that a migration is given. The in-memory store never needs a
 * migration (it starts empty in every process), so this is only the type the migration names.
 */
public class DynamicRealm {
    DynamicRealm() {
    }
}

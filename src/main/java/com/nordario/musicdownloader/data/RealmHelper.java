/*
 * Holds the Realm database file name and schema version, plus a RealmMigration whose migrate
 * method leaves the realm unchanged for every old and new version pair.
 */
package com.nordario.musicdownloader.data;

import android.support.annotation.NonNull;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class RealmHelper {
    public static final String DB_NAME = "androids.realm";
    public static final int DB_VERSION = 1;

    public static class MusicRealmMigration implements RealmMigration {
        @Override
        public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        }
    }
}

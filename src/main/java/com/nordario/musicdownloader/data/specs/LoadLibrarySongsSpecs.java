/*
 * Builds a live query for songs tagged "song_library", ordered by whatever field and direction the
 * caller chooses.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class LoadLibrarySongsSpecs extends RepoDataRequestSpecs<RealmResults<Song>> {

    /**
     * Name of the Song field to sort on. Realm rejects a field name that does not exist on Song
     * when the query is built.
     */
    private String sortField;
    /**
     * Sort direction passed directly to Realm, for example Sort.ASCENDING.
     */
    private Sort sortOrder;

    public LoadLibrarySongsSpecs(ApiCallerSpecs apiCallerSpecs, String sortField, Sort sortOrder) {
        super(apiCallerSpecs);
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    @Override
    public RealmResults<Song> itemSpec(Realm realm) {
        // Both sort arguments are used exactly as given, so the caller controls the ordering
        // entirely.
        return realm.where(Song.class).equalTo("childType", "song_library")
                .sort(sortField, sortOrder).findAllAsync();
    }

}

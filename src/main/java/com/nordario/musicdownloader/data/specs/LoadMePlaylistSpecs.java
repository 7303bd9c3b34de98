/*
 * Builds a live asynchronous query for playlists other than "downloaded" and "favorites", newest
 * first.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Playlist;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class LoadMePlaylistSpecs extends RepoDataRequestSpecs<RealmResults<Playlist>> {

    public LoadMePlaylistSpecs(ApiCallerSpecs apiCallerSpecs) {
        super(apiCallerSpecs);
    }

    @Override
    public RealmResults<Playlist> itemSpec(Realm realm) {
        // The two chained notEqualTo conditions are joined with AND, so a playlist is dropped if
        // its key matches either value.
        return realm.where(Playlist.class).notEqualTo("key", "downloaded")
                .notEqualTo("key", "favorites").sort("createdAt", Sort.DESCENDING)
                .findAllAsync();
    }

}

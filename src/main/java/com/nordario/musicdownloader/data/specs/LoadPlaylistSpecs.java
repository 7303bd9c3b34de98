/*
 * Builds a live asynchronous query for only the "downloaded" and "favorites" playlists, newest
 * first.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Playlist;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class LoadPlaylistSpecs extends RepoDataRequestSpecs<RealmResults<Playlist>> {

    public LoadPlaylistSpecs(ApiCallerSpecs apiCallerSpecs) {
        super(apiCallerSpecs);
    }

    @Override
    public RealmResults<Playlist> itemSpec(Realm realm) {
        // The or() joins the two equalTo conditions, so a playlist matches if its key is either
        // value. The sort applies to the combined result.
        return realm.where(Playlist.class).equalTo("key", "downloaded")
                .or().equalTo("key", "favorites").sort("createdAt", Sort.DESCENDING)
                .findAllAsync();
    }

}

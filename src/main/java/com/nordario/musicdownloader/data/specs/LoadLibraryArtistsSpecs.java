/*
 * Builds a live asynchronous query over all stored artists, sorted by name in ascending order.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Artist;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class LoadLibraryArtistsSpecs extends RepoDataRequestSpecs<RealmResults<Artist>> {

    public LoadLibraryArtistsSpecs(ApiCallerSpecs apiCallerSpecs) {
        super(apiCallerSpecs);
    }

    @Override
    public RealmResults<Artist> itemSpec(Realm realm) {
        // Every Artist row is included, and ties on name keep Realm's own order.
        return realm.where(Artist.class).sort("name", Sort.ASCENDING).findAllAsync();
    }

}

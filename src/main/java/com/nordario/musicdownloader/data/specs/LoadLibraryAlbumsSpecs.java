/*
 * Builds a live asynchronous query over all stored albums, sorted by name in ascending order.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Album;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class LoadLibraryAlbumsSpecs extends RepoDataRequestSpecs<RealmResults<Album>> {

    public LoadLibraryAlbumsSpecs(ApiCallerSpecs apiCallerSpecs) {
        super(apiCallerSpecs);
    }

    @Override
    public RealmResults<Album> itemSpec(Realm realm) {
        // No filter is applied. Ascending by name puts "A..." before "B...".
        return realm.where(Album.class).sort("name", Sort.ASCENDING).findAllAsync();
    }

}

/*
 * Builds a live asynchronous query for the Genres rows tagged with type "genres_home_genres".
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Genres;

import io.realm.Realm;
import io.realm.RealmResults;

public class LoadHomeGenresSpecs extends RepoDataRequestSpecs<RealmResults<Genres>> {

    public LoadHomeGenresSpecs(ApiCallerSpecs apiCallerSpecs) {
        super(apiCallerSpecs);
    }

    @Override
    public RealmResults<Genres> itemSpec(Realm realm) {
        // An exact match on type with no sort, so the rows come back in stored order.
        return realm.where(Genres.class).equalTo("type", "genres_home_genres").findAllAsync();
    }

}

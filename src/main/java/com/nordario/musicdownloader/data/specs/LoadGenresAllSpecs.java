/*
 * Builds a live asynchronous query for the Genres rows tagged with type "genres_genres_all".
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Genres;

import io.realm.Realm;
import io.realm.RealmResults;

public class LoadGenresAllSpecs extends RepoDataRequestSpecs<RealmResults<Genres>> {

    public LoadGenresAllSpecs(ApiCallerSpecs apiCallerSpecs) {
        super(apiCallerSpecs);
    }

    @Override
    public RealmResults<Genres> itemSpec(Realm realm) {
        // An exact equalTo match, so rows of any other type, such as "genres_home_genres", are
        // excluded.
        return realm.where(Genres.class).equalTo("type", "genres_genres_all").findAllAsync();
    }

}

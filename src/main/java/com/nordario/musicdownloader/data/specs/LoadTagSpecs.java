/*
 * Defines the Realm query that returns every stored SuggestTag, newest first, along with the
 * caller info kept by the base spec.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.SuggestTag;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class LoadTagSpecs extends RepoDataRequestSpecs<RealmResults<SuggestTag>> {

    public LoadTagSpecs(ApiCallerSpecs apiCallerSpecs) {
        super(apiCallerSpecs);
    }

    @Override
    public RealmResults<SuggestTag> itemSpec(Realm realm) {
        // No filter is applied, so an empty table gives empty results; with findAllAsync they
        // start unloaded and fill in once the query finishes.
        return realm
                .where(SuggestTag.class)
                .sort("createdAt", Sort.DESCENDING)
                .findAllAsync();
    }
}

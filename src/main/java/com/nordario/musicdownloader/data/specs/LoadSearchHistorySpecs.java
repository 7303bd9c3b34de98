/*
 * Describes a local query for saved Search records, newest first, along with the caller info that
 * the base spec holds.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Search;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class LoadSearchHistorySpecs extends RepoDataRequestSpecs<RealmResults<Search>> {

    public LoadSearchHistorySpecs(ApiCallerSpecs apiCallerSpecs) {
        super(apiCallerSpecs);
    }

    @Override
    public RealmResults<Search> itemSpec(Realm realm) {
        // findAllAsync returns at once with unloaded results that fill in later; sorting createdAt
        // descending orders the values 5, 9 and 7 as 9, 7, 5.
        return realm
                .where(Search.class)
                .sort("createdAt", Sort.DESCENDING)
                .findAllAsync();
    }
}

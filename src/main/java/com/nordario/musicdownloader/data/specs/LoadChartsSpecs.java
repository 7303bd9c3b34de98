/*
 * Builds a live asynchronous query over every stored Chart in ascending orderNumber order.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Chart;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class LoadChartsSpecs extends RepoDataRequestSpecs<RealmResults<Chart>> {

    public LoadChartsSpecs(ApiCallerSpecs apiCallerSpecs) {
        super(apiCallerSpecs);
    }

    @Override
    public RealmResults<Chart> itemSpec(Realm realm) {
        // No filter, so all charts are returned. For example, orderNumbers 3, 1, 2 come back as 1,
        // 2, 3.
        return realm.where(Chart.class).sort("orderNumber", Sort.ASCENDING).findAllAsync();
    }

}

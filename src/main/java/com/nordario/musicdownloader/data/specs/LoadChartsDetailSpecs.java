/*
 * Describes one chart's songs: it holds the chart and builds an asynchronous Realm query for the
 * songs stored under that chart's path.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Chart;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;

public class LoadChartsDetailSpecs extends RepoDataRequestSpecs<RealmResults<Song>> {

    /**
     * Chart whose path selects the songs; it must not be null when itemSpec runs.
     */
    private Chart chart;

    public LoadChartsDetailSpecs(ApiCallerSpecs apiCallerSpecs, Chart chart) {
        super(apiCallerSpecs);
        this.chart = chart;
    }

    public Chart getChart() {
        return chart;
    }

    @Override
    public RealmResults<Song> itemSpec(Realm realm) {
        // Matches songs whose childType equals chart.getPath(). The result is empty and unloaded
        // until the async query finishes, then stays live.
        return realm.where(Song.class).equalTo("childType", chart.getPath()).findAllAsync();
    }

}

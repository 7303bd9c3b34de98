/*
 * Loads a chart record from Realm by id, then asks the song repository for that chart's songs and
 * passes them to the view. getChartInfo copies the match out of Realm in a background transaction
 * into mCurrentChart. Its success callback then picks getChartInfoSuccess or getChartInfoFailed
 * from that field. onDestroy deletes cached songs tagged "song_charts" and disconnects from the
 * repository.
 */
package com.nordario.musicdownloader.ui.home.charts.song;

import com.nordario.musicdownloader.data.repository.SongDataSource;
import com.nordario.musicdownloader.data.repository.SongRepository;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadChartsDetailSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Chart;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class SongChartsPresenter implements SongChartsContract.Presenter, LoadItemsCallback<List<Song>> {

    @Inject
    Realm realm;

    private SongChartsContract.View mView;
    private SongDataSource mSongRepository;

    @Inject
    SongChartsPresenter(SongChartsContract.View view,
                        SongRepository songRepository) {
        this.mView = view;
        this.mSongRepository = songRepository;
    }

    private Chart mCurrentChart;

    /**
     * Runs asynchronously, and a query with no matches skips the delete.
     */
    private void clearCache() {
        realm.executeTransactionAsync(tRealm -> {
            RealmResults<Song> results = tRealm.where(Song.class).equalTo("parentType", "song_charts").findAll();

            if (!CollectionUtils.isEmpty(results)) {
                results.deleteAllFromRealm();
            }
        });
    }

    @Override
    public void getChartInfo(int ranksId) {
        realm.executeTransactionAsync(tRealm -> {
            Chart chart = tRealm.where(Chart.class).equalTo("id", ranksId).findFirst();
            if (chart != null) {
                // copyFromRealm returns a detached object that can still be read after the
                // transaction closes and on another thread.
                mCurrentChart = tRealm.copyFromRealm(chart);
            }
            else {
                // Runs inside the transaction, so the view is notified from the success callback.
                mCurrentChart = null;
            }
        }, () -> {
            if (mCurrentChart != null) {
                mView.getChartInfoSuccess(mCurrentChart);
            }
            else {
                mView.getChartInfoFailed();
            }
        });
    }

    @Override
    public void getData(Chart chart) {
        // These caller and type strings go to the repository along with the chart to describe the
        // request.
        ApiCallerSpecs callerSpecs = new ApiCallerSpecs("api_caller_id_charts_song", "api_type_get_charts_songs");
        LoadChartsDetailSpecs specs = new LoadChartsDetailSpecs(callerSpecs, chart);
        mSongRepository.loadChartDetail(specs, this);
    }

    @Override
    public void onDestroy() {
        clearCache();
        // Passes this presenter as the consumer so the repository can stop delivering to it; the
        // second argument is null.
        mSongRepository.onConsumerDisconnect(this, null);
    }

    @Override
    public void onLoadItemsSuccess(List<Song> items, @Nullable OrderedCollectionChangeSet changeSet) {
        mView.getDataSuccess(items);
    }
}

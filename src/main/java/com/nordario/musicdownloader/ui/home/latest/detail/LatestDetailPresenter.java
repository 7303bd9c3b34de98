/*
 * Pages the full latest-songs list from the song repository, building on BaseLoadMorePresenter.
 * requestData asks the repository for the current pageIndex, with this object as the callback.
 * Each first load, refresh and destroy deletes stored Song rows of the two latest-detail child
 * types, so rows left from earlier loads are removed. The instance is registered on the default
 * EventBus from construction until onDestroy.
 */
package com.nordario.musicdownloader.ui.home.latest.detail;

import com.nordario.musicdownloader.data.api.base.ApiSyncResult;
import com.nordario.musicdownloader.data.repository.SongDataSource;
import com.nordario.musicdownloader.data.repository.SongRepository;
import com.nordario.musicdownloader.data.specs.LoadLatestDetailSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMorePresenter;
import com.nordario.musicdownloader.ui.song.SongProcessor;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LatestDetailPresenter
    extends BaseLoadMorePresenter<LatestDetailContract.View, Song>
    implements LatestDetailContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so clearCache must not be called from
     * the constructor.
     */
    @Inject Realm mRealm;

    private SongDataSource mSongRepository;

    @Inject
    LatestDetailPresenter(LatestDetailContract.View view, SongRepository songDataSource) {
        this.view = view;
        mSongRepository = songDataSource;
        listProcessor = new SongProcessor(this, this);

        EventBus.getDefault()
            .register(this);
    }

    @Override protected void requestData(Object... args) {
        ApiCallerSpecs specs = new ApiCallerSpecs("api_caller_id_latest_song",
            "api_type_get_latest_songs");

        LoadLatestDetailSpecs latestSpecs = new LoadLatestDetailSpecs(specs, pageIndex);
        mSongRepository.loadLatestDetail(latestSpecs, this);
    }

    @Override @SafeVarargs public final <PARAMS> void getFirstData(PARAMS... params) {
        // The cache is cleared before the base class starts, so leftover rows are gone before the
        // first page is requested.
        clearCache();
        super.getFirstData(params);
    }

    @Override public void onDestroy() {
        // Clears cached rows, then unregisters from EventBus and disconnects from the repository,
        // leaving no subscriptions behind.
        clearCache();
        EventBus.getDefault()
            .unregister(this);
        mSongRepository.onConsumerDisconnect(this, null);
    }

    @Override @SafeVarargs public final <PARAMS> void refreshData(PARAMS... params) {
        clearCache();
        super.refreshData(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onReceiveServiceSyncResult(ApiSyncResult event) {

    }

    private void clearCache() {
        mRealm.executeTransaction(realm -> {
            RealmResults<Song> realmSongs = realm.where(Song.class)
                .beginGroup()
                .equalTo("childType", "song_latest_detail")
                .or()
                .equalTo("childType", "song_latest_detail_ad")
                .endGroup()
                .findAll();
            // Matches rows whose childType is either latest-detail value, all inside one
            // transaction; deletion is skipped when nothing matches.
            if (!CollectionUtils.isEmpty(realmSongs))
                realmSongs.deleteAllFromRealm();
        });
    }
}

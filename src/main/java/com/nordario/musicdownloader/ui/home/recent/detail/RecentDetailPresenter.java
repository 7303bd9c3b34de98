/*
 * Pages through recent songs for the detail screen on top of BaseLoadMorePresenter. requestData
 * asks the song repository for the page at pageIndex, with this presenter as the consumer.
 * getFirstData, refreshData and onDestroy each first delete the recent-detail songs kept in Realm.
 * The constructor registers with the default EventBus and onDestroy unregisters, so the two calls
 * come in pairs.
 */
package com.nordario.musicdownloader.ui.home.recent.detail;

import com.nordario.musicdownloader.data.api.base.ApiSyncResult;
import com.nordario.musicdownloader.data.repository.SongDataSource;
import com.nordario.musicdownloader.data.repository.SongRepository;
import com.nordario.musicdownloader.data.specs.LoadRecentDetailSpecs;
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

public class RecentDetailPresenter extends BaseLoadMorePresenter<RecentDetailContract.View, Song> implements RecentDetailContract.Presenter {

    private SongDataSource mSongRepository;
    /**
     * Set by field injection after the constructor returns, so the constructor must not touch it.
     */
    @Inject Realm mRealm;

    @Inject
    RecentDetailPresenter(RecentDetailContract.View view, SongRepository songRepository) {
        this.view = view;
        this.mSongRepository = songRepository;
        listProcessor = new SongProcessor(this, this);
        EventBus.getDefault().register(this);
    }


    private void clearCache() {
        // Deletes both the song rows and the ad rows of the recent-detail list in one transaction.
        mRealm.executeTransaction(realm -> {
            RealmResults<Song> songs = realm.where(Song.class)
                    .beginGroup()
                    .equalTo("childType", "song_recent_detail")
                    .or()
                    .equalTo("childType", "song_recent_detail_ad")
                    .endGroup()
                    .findAll();
            if (!CollectionUtils.isEmpty(songs)) {
                songs.deleteAllFromRealm();
            }
        });
    }
    @Override
    protected void requestData(Object... params) {
        ApiCallerSpecs specs = new ApiCallerSpecs("api_caller_id_recent_song", "api_type_get_recent_songs");
        LoadRecentDetailSpecs songSpecs = new LoadRecentDetailSpecs(specs, pageIndex);

        mSongRepository.loadRecentDetail(songSpecs, this);
    }

    @Override
    @SafeVarargs
    public final <PARAMS> void getFirstData(PARAMS... params) {
        // Clearing before super means the first page is stored into an empty cache, not on top of
        // pages left from an earlier listing.
        clearCache();
        super.getFirstData(params);
    }

    @Override
    public void onDestroy() {
        clearCache();
        EventBus.getDefault().unregister(this);
        mSongRepository.onConsumerDisconnect(this, null);
    }

    @Override
    @SafeVarargs
    public final <PARAMS> void refreshData(PARAMS... params) {
        clearCache();
        super.refreshData(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onReceiveServiceSyncResult(ApiSyncResult result) {
    }
}

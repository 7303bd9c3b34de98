/*
 * Drives the search result list for one keyword: it builds paged search specs and passes them to
 * the song repository, with itself as the callback. It listens on the default EventBus from
 * construction until onDestroy, and turns failed sync results tagged with its own caller id into a
 * view error. Search results are stored in Realm under two childType values, which clearCache
 * deletes and onDestroy triggers. configSearch affects only requests made after it is called.
 */
package com.nordario.musicdownloader.ui.search.detail;

import com.nordario.musicdownloader.data.api.base.ApiSyncResult;
import com.nordario.musicdownloader.data.repository.SearchDataSource;
import com.nordario.musicdownloader.data.repository.SearchRepository;
import com.nordario.musicdownloader.data.repository.SongDataSource;
import com.nordario.musicdownloader.data.repository.SongRepository;
import com.nordario.musicdownloader.data.specs.LikeSongSpecs;
import com.nordario.musicdownloader.data.specs.SearchSongsSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMorePresenter;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchDetailPresenter extends BaseLoadMorePresenter<SearchDetailContract.View, Song> implements SearchDetailContract.Presenter {
    @Inject
    Realm realm;

    private SongDataSource mSongRepository;
    private SearchDataSource mSearchRepository;

    /**
     * Sent as 1 or 0 in each search request; it is changed only by configSearch.
     */
    private boolean mGGSearch = false;

    @Inject
    SearchDetailPresenter(SearchDetailContract.View view,
                          SongRepository songRepository,
                          SearchRepository searchRepository) {
        this.view = view;
        this.mSongRepository = songRepository;
        this.mSearchRepository = searchRepository;
        // The presenter is both the processor's callback and its owning load-more presenter.
        this.listProcessor = new SearchProcessor(this, this);
        // Registered here and unregistered only in onDestroy, so a presenter that is never
        // destroyed stays subscribed.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getFirstPageSize() {
        return 10;
    }

    @Override
    public int getOtherPageSize() {
        return 10;
    }

    @Override
    protected void requestData(Object... objects) {
        // Only a String first argument starts a request; other argument types do nothing. The
        // keyword is trimmed, so " rock " searches for "rock".
        if (objects != null && objects[0] instanceof String) {
            String keyword = objects[0].toString().trim();
            ApiCallerSpecs specs = new ApiCallerSpecs("api_caller_id_search_detail", "api_type_get_list_search");

            // pageIndex is state inherited from the base presenter; the flag becomes 1 when
            // mGGSearch is true and 0 otherwise.
            SearchSongsSpecs searchSongsSpecs = new SearchSongsSpecs(specs, keyword, pageIndex, mGGSearch ? 1 : 0);
            mSongRepository.search(searchSongsSpecs, this);
        }
    }

    @Override
    public void clearCache() {
        // In one transaction, deletes every Song whose childType is either search value; the empty
        // check skips the delete when nothing matches.
        realm.executeTransaction(realm -> {
            RealmResults<Song> results = realm.where(Song.class)
                    .beginGroup()
                    .equalTo("childType", "song_search")
                    .or()
                    .equalTo("childType", "song_search_ad")
                    .endGroup()
                    .findAll();
            if (!CollectionUtils.isEmpty(results)) {
                results.deleteAllFromRealm();
            }
        });

    }

    @Override
    public void configSearch(boolean isGGSearch) {
        mGGSearch = isGGSearch;
    }

    @Override
    public void likeSong(int songId) {
        ApiCallerSpecs specs = new ApiCallerSpecs("api_caller_id_search_detail", "api_type_like_song");
        LikeSongSpecs likeSongSpecs = new LikeSongSpecs(specs, songId);
        mSongRepository.likeSong(likeSongSpecs);
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before clearing so no later sync result reaches the view, then disconnects
        // this consumer from the song repository.
        EventBus.getDefault().unregister(this);
        this.clearCache();

        mSongRepository.onConsumerDisconnect(this, null);

    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onReceiveServiceSyncResult(ApiSyncResult event) {
        // Only failures tagged with this screen's caller id count; successes and other screens'
        // results are ignored. MAIN_ORDERED queues delivery on the main thread.
        if (!event.isSuccess() && "api_caller_id_search_detail".equals(event.getCallerSpecs().getId())) {
            view.getDataError();
        }
    }

    @Override
    public void saveHistory(String key) {
        mSearchRepository.saveSearchHistory(key);
    }
}

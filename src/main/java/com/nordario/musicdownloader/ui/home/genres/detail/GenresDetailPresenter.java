/*
 * Loads a genre's songs page by page through GenresRepository and keeps them in Realm as Song rows
 * whose childType is "song_genres_detail" or "song_genres_detail_ad". Those rows are deleted
 * before a first load, before a refresh and on teardown, so a first load or a refresh starts from
 * an empty cache. getGenres fills the screen header from a Genres row that is already stored
 * locally. The presenter registers with EventBus when it is built; onDestroy unregisters it and
 * disconnects it from the repository.
 */
package com.nordario.musicdownloader.ui.home.genres.detail;

import com.nordario.musicdownloader.data.api.base.ApiSyncResult;
import com.nordario.musicdownloader.data.repository.GenresDataSource;
import com.nordario.musicdownloader.data.repository.GenresRepository;
import com.nordario.musicdownloader.data.specs.LoadGenresDetailSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Genres;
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

public class GenresDetailPresenter extends BaseLoadMorePresenter<GenresDetailContract.View,Song> implements GenresDetailContract.Presenter {

    @Inject
    Realm realm;

    private GenresDataSource mGenresRepository;

    @Inject
    GenresDetailPresenter(GenresDetailContract.View view,GenresRepository genresDataSource) {
        this.view = view;
        this.mGenresRepository = genresDataSource;
        this.listProcessor = new SongProcessor(this,this);
        EventBus.getDefault().register(this);
    }

    private void clearCache() {
        // The OR group matches rows with either childType. For example, 20 song rows and 2 ad rows
        // are all deleted together, and an empty result skips the delete.
        realm.executeTransaction(r -> {
            RealmResults<Song> songs = r.where(Song.class)
                    .beginGroup()
                    .equalTo("childType","song_genres_detail")
                    .or()
                    .equalTo("childType","song_genres_detail_ad")
                    .endGroup()
                    .findAll();
            if (!CollectionUtils.isEmpty(songs)) {
                songs.deleteAllFromRealm();
            }
        });
    }


    @Override
    protected void requestData(Object... params) {
        // Only an Integer first parameter is used. For example, requestData(12) asks for page
        // pageIndex of genre 12, while any other parameter makes no request.
        if (params.length > 0 && params[0] instanceof Integer) {
            int genresId = (int) params[0];
            ApiCallerSpecs apiCallerSpecs = new ApiCallerSpecs("api_caller_id_genres_song",
                    "api_type_get_genres_songs");
            LoadGenresDetailSpecs loadGenresSpecs = new LoadGenresDetailSpecs(apiCallerSpecs,genresId,pageIndex);
            mGenresRepository.loadGenresDetail(loadGenresSpecs,this);
        }
    }

    @Override
    @SafeVarargs
    public final <PARAMS> void getFirstData(PARAMS... paramsArray) {
        // The cache is cleared first because rows are matched by childType only, not by genre, so
        // songs from an earlier load would otherwise still be there.
        clearCache();
        super.getFirstData(paramsArray);
    }

    @Override
    public void getGenres(int id) {
        // executeTransaction runs the lambda synchronously, so the view callback fires before
        // getGenres returns and receives a Realm-managed Genres object.
        realm.executeTransaction(r -> {
            Genres genres = r.where(Genres.class)
                    .equalTo("id",id)
                    .findFirst();
            if (genres != null) {
                view.getGenresSuccess(genres);
            } else {
                view.getGenresFail();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The cache is cleared before this presenter, the same consumer passed to
        // loadGenresDetail, is unregistered from EventBus and passed to onConsumerDisconnect.
        clearCache();
        EventBus.getDefault().unregister(this);
        mGenresRepository.onConsumerDisconnect(this,null);
    }

    @Override
    @SafeVarargs
    public final <PARAMS> void refreshData(PARAMS... paramsArray) {
        // Clears the cache the same way getFirstData does, so a refresh also starts from an empty
        // cache.
        clearCache();
        super.refreshData(paramsArray);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onReceiveServiceSyncResult(ApiSyncResult result) {


    }
}

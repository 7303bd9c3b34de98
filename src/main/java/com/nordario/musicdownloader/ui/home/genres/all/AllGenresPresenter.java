/*
 * Loads all genres from the genre repository and hands the result to the view. getData issues a
 * request and passes this presenter as the callback. onLoadItemsSuccess forwards the list, and
 * onDestroy detaches the presenter from the repository.
 */
package com.nordario.musicdownloader.ui.home.genres.all;

import com.nordario.musicdownloader.data.repository.GenresDataSource;
import com.nordario.musicdownloader.data.repository.GenresRepository;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadGenresAllSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Genres;

import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class AllGenresPresenter implements AllGenresContract.Presenter, LoadItemsCallback<List<Genres>> {

    @Inject
    Realm mRealm;
    @Inject
    AllGenresContract.View mView;

    private GenresDataSource mGenresRepository;

    @Inject
    AllGenresPresenter(GenresRepository genresRepository) {
        this.mGenresRepository = genresRepository;
    }

    @Override
    public void getData() {
        // The two strings identify the caller and the request type in the specs handed to the
        // repository.
        ApiCallerSpecs apiCallerSpecs = new ApiCallerSpecs("api_caller_id_genres", "api_type_get_all_genres");
        LoadGenresAllSpecs loadGenresAllSpecs = new LoadGenresAllSpecs(apiCallerSpecs);
        mGenresRepository.loadGenres(loadGenresAllSpecs, this);
    }

    @Override
    public void onDestroy() {
        // Passes this presenter, the same object given to loadGenres, with a null second argument.
        mGenresRepository.onConsumerDisconnect(this, null);
    }

    @Override
    public void onLoadItemsSuccess(List<Genres> genres, @Nullable OrderedCollectionChangeSet changeSet) {
        // The change set is ignored; the view always receives the full list.
        mView.getDataSuccess(genres);
    }
}

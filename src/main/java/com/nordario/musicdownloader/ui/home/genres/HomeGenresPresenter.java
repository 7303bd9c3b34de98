/*
 * Loads the home genre list for HomeGenresContract.View. getData asks the genres repository with
 * default caller specs and registers this presenter as the callback. onLoadItemsSuccess forwards
 * non-empty results to the view, and onDestroy disconnects the callback from the repository.
 */
package com.nordario.musicdownloader.ui.home.genres;

import com.nordario.musicdownloader.data.repository.GenresDataSource;
import com.nordario.musicdownloader.data.repository.GenresRepository;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadHomeGenresSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Genres;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.OrderedCollectionChangeSet;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class HomeGenresPresenter implements HomeGenresContract.Presenter,
        LoadItemsCallback<List<Genres>> {
    HomeGenresContract.View view;
    private GenresDataSource mGenresRepository;

    @Inject
    HomeGenresPresenter(HomeGenresContract.View view, GenresRepository repository) {
        this.view = view;
        this.mGenresRepository = repository;
    }

    @Override
    public void getData() {
        ApiCallerSpecs apiCallerSpecs = ApiCallerSpecs.defaultSpecs();
        LoadHomeGenresSpecs loadHomeGenresSpecs = new LoadHomeGenresSpecs(apiCallerSpecs);
        // The presenter itself is the callback, so results arrive in onLoadItemsSuccess.
        mGenresRepository.loadHomeGenres(loadHomeGenresSpecs, this);
    }

    @Override
    public void onDestroy() {
        // Passes this same callback object so the repository can drop it; the second argument is
        // null.
        mGenresRepository.onConsumerDisconnect(this, null);
    }

    @Override
    public void onLoadItemsSuccess(List<Genres> listGenres, @Nullable OrderedCollectionChangeSet changeSet) {
        // An empty result leaves the view untouched, so the grid keeps whatever it showed before.
        if (CollectionUtils.isEmpty(listGenres)) return;
        view.getDataSuccess(listGenres);
    }
}

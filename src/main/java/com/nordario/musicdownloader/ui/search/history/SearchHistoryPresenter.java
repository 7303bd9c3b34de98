/*
 * Loads and deletes search history through the search repository and acts as its item callback.
 * getData passes this presenter with default caller specs, and onLoadItemsSuccess forwards the
 * list to the view unchanged. onDestroy disconnects the presenter from the repository.
 */
package com.nordario.musicdownloader.ui.search.history;

import com.nordario.musicdownloader.data.repository.SearchDataSource;
import com.nordario.musicdownloader.data.repository.SearchRepository;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadSearchHistorySpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Search;

import io.realm.OrderedCollectionChangeSet;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class SearchHistoryPresenter implements SearchHistoryContract.Presenter, LoadItemsCallback<List<Search>> {

    private SearchHistoryContract.View mView;
    private SearchDataSource mSearchRepository;

    @Inject
    SearchHistoryPresenter(SearchHistoryContract.View view, SearchRepository searchRepository) {
        this.mView = view;
        this.mSearchRepository = searchRepository;
    }

    @Override
    public void getData() {
        ApiCallerSpecs specs = ApiCallerSpecs.defaultSpecs();
        LoadSearchHistorySpecs loadSearchHistorySpecs = new LoadSearchHistorySpecs(specs);
        mSearchRepository.loadSearchHistory(loadSearchHistorySpecs, this);
    }

    @Override
    public void deleteHistory(String key) {
        // No reload is requested here; the view refreshes only through a later onLoadItemsSuccess.
        mSearchRepository.deleteSearchHistory(key);
    }

    @Override
    public void onLoadItemsSuccess(List<Search> data, @Nullable OrderedCollectionChangeSet changeSet) {
        // The change set is not used, so each delivery redraws the full list.
        mView.getDataSuccess(data);
    }

    @Override
    public void onDestroy() {
        mSearchRepository.onConsumerDisconnect(this, null);
    }
}

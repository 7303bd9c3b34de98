/*
 * Loads suggested search tags for SearchFragment from the search repository. getData sends a tag
 * request and registers this presenter as the callback. onLoadItemsSuccess forwards only non-empty
 * results to the view, and onDestroy disconnects the presenter from the repository.
 */
package com.nordario.musicdownloader.ui.search;

import com.nordario.musicdownloader.data.repository.SearchDataSource;
import com.nordario.musicdownloader.data.repository.SearchRepository;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.LoadTagSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.SuggestTag;
import com.nordario.musicdownloader.util.CollectionUtils;

import io.realm.OrderedCollectionChangeSet;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class SearchPresenter implements SearchContract.Presenter, LoadItemsCallback<List<SuggestTag>> {

  private SearchContract.View mView;
  /**
   * Declared as the data-source interface although the constructor receives the concrete
   * repository.
   */
  private SearchDataSource mSearchRepository;

  @Inject
  SearchPresenter(SearchContract.View mView, SearchRepository mSearchRepository) {
    this.mView = mView;
    this.mSearchRepository = mSearchRepository;
  }

  @Override
  public void getData() {
    // Fixed caller and request-type identifiers label this request for the repository.
    final ApiCallerSpecs apiCallerSpecs = new ApiCallerSpecs(
      "api_caller_id_search",
      "api_type_get_list_tag"
    );
    final LoadTagSpecs specs = new LoadTagSpecs(apiCallerSpecs);
    mSearchRepository.loadTags(specs, this);
  }

  @Override
  public void onDestroy() {
    // Called from the fragment's onDestroy.
    mSearchRepository.onConsumerDisconnect(this, null);
  }

  @Override
  public void onLoadItemsSuccess(List<SuggestTag> items, @Nullable OrderedCollectionChangeSet changeSet) {
    // An empty result leaves the view untouched, so chips already shown stay on screen.
    if (CollectionUtils.isEmpty(items)) {
      return;
    }
    mView.getDataSuccess(items);
  }
}

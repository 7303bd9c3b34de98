/*
 * Contract for the detailed search list. The load-more presenter adds search configuration, liking
 * a song by position, saving history and clearing the cache; the view adds an error hook.
 */
package com.nordario.musicdownloader.ui.search.detail;

import com.nordario.musicdownloader.ui.base.loadmore.cache.ILoadMorePresenter;
import com.nordario.musicdownloader.ui.base.loadmore.cache.ILoadMoreView;

public interface SearchDetailContract {

  interface View extends ILoadMoreView {
    void getDataError();
  }

  interface Presenter extends ILoadMorePresenter {
    void configSearch(boolean isExactWord);
    void likeSong(int position);
    void saveHistory(String key);
    void clearCache();
  }

}

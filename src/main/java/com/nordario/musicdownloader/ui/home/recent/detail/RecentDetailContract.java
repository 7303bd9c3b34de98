/*
 * Names the recent-songs detail screen's view and presenter; both take all their methods from the
 * cached load-more contracts.
 */
package com.nordario.musicdownloader.ui.home.recent.detail;

import com.nordario.musicdownloader.ui.base.loadmore.cache.ILoadMorePresenter;
import com.nordario.musicdownloader.ui.base.loadmore.cache.ILoadMoreView;

public interface RecentDetailContract {

    interface View extends ILoadMoreView {
    }

    interface Presenter extends ILoadMorePresenter {
    }
}

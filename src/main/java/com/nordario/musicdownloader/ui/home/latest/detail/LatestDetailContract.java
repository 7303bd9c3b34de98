/*
 * Names the view and presenter roles of the full latest-songs page, adding nothing beyond the
 * shared load-more interfaces.
 */
package com.nordario.musicdownloader.ui.home.latest.detail;

import com.nordario.musicdownloader.ui.base.loadmore.cache.ILoadMorePresenter;
import com.nordario.musicdownloader.ui.base.loadmore.cache.ILoadMoreView;

public interface LatestDetailContract {

    interface View extends ILoadMoreView {
    }

    interface Presenter extends ILoadMorePresenter {
    }
}

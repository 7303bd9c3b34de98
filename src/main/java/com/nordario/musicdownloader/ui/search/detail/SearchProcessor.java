/*
 * Load-more processor for Song lists on the detail screen; it adds nothing to
 * BaseLoadMoreProcessor beyond fixing the item type.
 */
package com.nordario.musicdownloader.ui.search.detail;

import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMorePresenter;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreProcessor;
import com.nordario.musicdownloader.ui.base.loadmore.cache.IDataProcessCallBack;

public class SearchProcessor extends BaseLoadMoreProcessor<Song> {
    /**
     * The search presenter passes itself as both arguments.
     */
    public SearchProcessor(IDataProcessCallBack callBack, BaseLoadMorePresenter loadMorePresenter) {
        super(callBack, loadMorePresenter);
    }
}

/*
 * Specializes the load-more processor for Song items, passing the callback and presenter straight
 * to the base class and adding nothing else.
 */
package com.nordario.musicdownloader.ui.song;

import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMorePresenter;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreProcessor;
import com.nordario.musicdownloader.ui.base.loadmore.cache.IDataProcessCallBack;

public class SongProcessor extends BaseLoadMoreProcessor<Song> {

    public SongProcessor(IDataProcessCallBack callBack, BaseLoadMorePresenter basePresenter) {
        super(callBack, basePresenter);
    }
}

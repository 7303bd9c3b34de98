/*
 * Declares the genre detail screen's view and presenter on top of the shared load-more contracts:
 * the presenter's getGenres(id) answers on the view through getGenresSuccess or getGenresFail.
 */
package com.nordario.musicdownloader.ui.home.genres.detail;

import com.nordario.musicdownloader.model.Genres;
import com.nordario.musicdownloader.ui.base.loadmore.cache.ILoadMorePresenter;
import com.nordario.musicdownloader.ui.base.loadmore.cache.ILoadMoreView;

public interface GenresDetailContract {

    interface View extends ILoadMoreView {
        void getGenresSuccess(Genres genres);

        void getGenresFail();

    }

    interface Presenter extends ILoadMorePresenter {

        void getGenres(int id);
    }
    
}

/*
 * Pairs a genre-list view, which receives the loaded genres through getDataSuccess, with a
 * presenter whose getData starts the load.
 */
package com.nordario.musicdownloader.ui.home.genres.all;

import com.nordario.musicdownloader.model.Genres;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface AllGenresContract {
    public interface View extends BaseView {

        void getDataSuccess(List<Genres> data);
    }

    public interface Presenter extends BasePresenter {
        void getData();
    }
}

/*
 * Pairs the genres home section's presenter, which is asked to load data, with its view, which
 * receives the loaded genre list.
 */
package com.nordario.musicdownloader.ui.home.genres;

import com.nordario.musicdownloader.model.Genres;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface HomeGenresContract {

    interface Presenter extends BasePresenter {
        void getData();
    }

    interface View extends BaseView {
        void getDataSuccess(List<Genres> listGenres);
    }
}

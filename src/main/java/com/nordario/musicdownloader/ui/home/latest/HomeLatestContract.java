/*
 * Pairs the view and presenter roles for the home screen's latest-songs section.
 */
package com.nordario.musicdownloader.ui.home.latest;

import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface HomeLatestContract {

    interface View extends BaseView {
        /**
         * HomeLatestPresenter calls this only with a non-empty list, which replaces what the view
         * shows.
         */
        void getDataSuccess(List<Song> data);
    }

    interface Presenter extends BasePresenter {
        void getData();
    }
}

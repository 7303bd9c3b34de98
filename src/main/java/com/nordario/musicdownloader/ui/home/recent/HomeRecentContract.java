/*
 * Pairs the home screen's recent-songs view, which receives a loaded song list, with a presenter
 * whose getData starts that load.
 */
package com.nordario.musicdownloader.ui.home.recent;

import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface HomeRecentContract {
interface View extends BaseView {

    void getDataSuccess(List<Song> songs);
}

    interface Presenter extends BasePresenter {
        void getData();
    }

}

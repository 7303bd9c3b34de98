/*
 * Defines the two roles for the now-playing list screen: the presenter's getData fetches songs,
 * and the view receives them through getDataSuccess.
 */
package com.nordario.musicdownloader.ui.player.playlist;

import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface NowPlaylistContract {
    interface View extends BaseView {
        void getDataSuccess(List<Song> list);
    }

    interface Presenter extends BasePresenter {
        void getData();
    }
}

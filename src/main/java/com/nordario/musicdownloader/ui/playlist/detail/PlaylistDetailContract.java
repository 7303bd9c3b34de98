/*
 * Pairs the playlist detail screen with its presenter. The presenter is asked for data by playlist
 * key and answers through the view with the song list and a header title.
 */
package com.nordario.musicdownloader.ui.playlist.detail;

import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface PlaylistDetailContract {
    interface View extends BaseView {
        void getDataSuccess(List<Song> songs);

        void setHeader(String title);
    }

    interface Presenter extends BasePresenter {
        void getData(String key);
    }
}

/*
 * Declares the view and presenter roles for the playlist screen. The view's getDataSuccess
 * receives the list that answers the presenter's getData request.
 */
package com.nordario.musicdownloader.ui.playlist;

import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface PlaylistContract {
    interface View extends BaseView {

        void getDataSuccess(List<Playlist> listPlaylist);
    }

    interface Presenter extends BasePresenter {

        void getData();
    }
}

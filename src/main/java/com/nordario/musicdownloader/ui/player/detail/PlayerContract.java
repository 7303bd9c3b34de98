/*
 * Defines what the full-screen player and its presenter exchange. The presenter takes favourite
 * checks, like and dislike, playlist and download requests. The only answer the view receives is
 * the favourite status through getFavouriteSuccess.
 */
package com.nordario.musicdownloader.ui.player.detail;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

public interface PlayerContract {

    interface View extends BaseView {
        void getFavouriteSuccess(boolean favur);

    }

    interface Presenter extends BasePresenter {
        void checkFavourite(int id);

        void likeSong(int songId);

        void disLikeSong(int id);

        void createPlaylist(int id, @NonNull String name);

        void addSongPlaylist(@NonNull int idSong, @NonNull String name);

        void downLoad(int id, final boolean quality);
    }

}

/*
 * Defines the contract between the home screen and its presenter. The presenter loads home data
 * and carries out song and playlist actions. The view is told whether stored content exists and
 * whether loading succeeded or failed.
 */
package com.nordario.musicdownloader.ui.home;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

public interface HomeContract {

    interface View extends BaseView {

        void getDataSuccess();

        void getDataFail();

        /**
         * Called before the network load starts, depending on whether home data is already stored
         * locally.
         */
        void showCached();

        void showNonCached();
    }

    interface Presenter extends BasePresenter {

        void getData();

        void addSongPlaylist(@NonNull int songId, @NonNull String playlistId);

        void createPlaylist(int songId, @NonNull String playlistName);

        void likeSong(int songId);

        void disLikeSong(int songId);

        void rename(int songId, @NonNull String oldSongName, @NonNull String newSongName);

        void deleteLocalSong(int songId);

        void downLoad(int songId, boolean highQuality);
    }
}

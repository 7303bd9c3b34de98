/*
 * Defines both sides of the artist-detail screen: the presenter takes requests by artist or by
 * artist id, and it answers through the view's success and failure callbacks.
 */
package com.nordario.musicdownloader.ui.library.artists.detail;

import com.nordario.musicdownloader.model.Artist;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface LibraryArtistDetailContract {

    interface View extends BaseView {

        void getDataSuccess(List<Song> data);

        void getArtistInfoSuccess(Artist artist);

        void getArtistInfoFailed();
    }

    interface Presenter extends BasePresenter {

        void getData(Artist artist);

        /**
         * Asks for the artist's details; the view then gets either getArtistInfoSuccess or
         * getArtistInfoFailed.
         */
        void getArtistInfo(int idArtist);
    }
}

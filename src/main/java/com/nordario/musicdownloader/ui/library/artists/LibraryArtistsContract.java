/*
 * Declares the view and presenter interfaces for the artists screen: the presenter loads artists
 * or queues one artist by id, and returns loaded lists through showArtists.
 */
package com.nordario.musicdownloader.ui.library.artists;

import com.nordario.musicdownloader.model.Artist;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface LibraryArtistsContract {

    interface View extends BaseView {

        void showArtists(List<Artist> artists);

    }

    interface Presenter extends BasePresenter {

        void getArtists();

        void addToQueue(int artistId);

        void artistsChanged();
    }
}

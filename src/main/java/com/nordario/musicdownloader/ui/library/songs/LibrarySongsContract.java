/*
 * Defines both sides of the library songs screen: the presenter loads and sorts device songs, and
 * the view receives each resulting list through showSongs, possibly many times for one getData
 * call.
 */
package com.nordario.musicdownloader.ui.library.songs;

import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

import io.realm.Sort;

/**
 * Contract between the library songs screen and its presenter.
 */
public interface LibrarySongsContract {

    interface View extends BaseView {

        /**
         * Always gets the full sorted list, not a set of changes.
         */
        void showSongs(List<Song> songs);
    }

    interface Presenter extends BasePresenter {

        /**
         * Reads the device songs again and shows them sorted by sortField ("title" or
         * "createdAt") in sortOrder; the list stays live until the next call or onDestroy.
         */
        void getData(String sortField, Sort sortOrder);
    }
}

/*
 * Pairs the album library screen's view and presenter: the presenter loads albums, reloads on
 * change and queues an album's songs, and hands each loaded list back through showAlbums.
 */
package com.nordario.musicdownloader.ui.library.albums;

import com.nordario.musicdownloader.model.Album;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface LibraryAlbumsContract {

    interface View extends BaseView {

        void showAlbums(List<Album> albums);
    }

    interface Presenter extends BasePresenter {

        void getAlbums();

        void albumsChanged();

        void addToQueue(int id);
    }
}

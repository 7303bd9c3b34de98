/*
 * Pairs the album detail screen with its presenter. The presenter reports the album lookup and the
 * song load back through the View callbacks, and the fragment hands the album from
 * getAlbumInfoSuccess to getData.
 */
package com.nordario.musicdownloader.ui.library.albums.detail;

import com.nordario.musicdownloader.model.Album;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface LibraryAlbumDetailContract {
    interface View extends BaseView {

        void getAlbumInfoSuccess(Album album);

        void getAlbumInfoFailed();

        void getDataSuccess(List<Song> songs);
    }

    interface Presenter extends BasePresenter {

        void getAlbumInfo(int albumId);

        void getData(Album currentAlbum);
    }
}

/*
 * Declares the two sides of the offline playlist list screen. The presenter takes load, delete,
 * create and rename requests, and the view receives the loaded playlists through getDataSuccess.
 */
package com.nordario.musicdownloader.ui.playlist.me;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface MePlaylistContract {

  interface Presenter extends BasePresenter {
    void getData();

    void delete(@NonNull String key);

    void createPlaylist(@NonNull String name);

    void rename(@NonNull String oldName, @NonNull String newName);
  }

  interface View extends BaseView {

    void getDataSuccess(List<Playlist> playlists);
  }
}

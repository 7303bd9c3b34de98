/*
 * Declares the two sides of a single playlist's song screen. The presenter loads songs by playlist
 * key and removes one by index, and the view receives the songs and a header title.
 */
package com.nordario.musicdownloader.ui.playlist.me.detail;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.base.BasePresenter;
import com.nordario.musicdownloader.ui.base.BaseView;

import java.util.List;

public interface MePlaylistDetailContract {

  interface Presenter extends BasePresenter {
    void getData(String key);

    void remove(@NonNull String key, @NonNull int index);
  }

  interface View extends BaseView {

    void getDataSuccess(List<Song> songs);

    void setHeader(String title);
  }
}

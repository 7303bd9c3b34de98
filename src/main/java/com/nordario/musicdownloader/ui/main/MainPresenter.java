/*
 * Keeps a live count of songs in the "downloaded" playlist and reports it to the injected view.
 * getTotalDownloading starts an asynchronous Realm query whose change listener pushes every new
 * size, and onDestroy removes those listeners.
 */
package com.nordario.musicdownloader.ui.main;

import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

public class MainPresenter implements MainContract.Presenter {

  @Inject
  Realm realm;
  @Inject
  MainContract.View view;

  private RealmResults<Song> mSongs;

  @Inject
  MainPresenter() {
  }


  @Override
  public void getTotalDownloading() {
    // Leaves out songs with one particular status value. findAllAsync returns at once; the
    // listener fires when the results first load and again after each change.
    mSongs = realm.where(Song.class).equalTo("playlistId", "downloaded").notEqualTo("status", Byte.valueOf((byte) -3)).findAllAsync();
    mSongs.addChangeListener((realmResults, changeSet) -> {
      int count = realmResults.size();
      view.updateTotalDownloading(count);
    });
  }

  @Override
  public void onDestroy() {
    // mSongs is null if getTotalDownloading was never called; isValid is false once the Realm is
    // closed.
    if (mSongs != null && mSongs.isValid()) {
      mSongs.removeAllChangeListeners();
    }
  }
}

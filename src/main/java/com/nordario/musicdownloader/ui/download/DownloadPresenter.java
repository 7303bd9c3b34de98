/*
 * Connects the download screen to the song repository. getData asks for downloaded songs with this
 * presenter as the callback, and each result arrives in onLoadItemsSuccess, which hands the full
 * list to the view and then turns the change set into range notifications. delete and downLoad
 * pass a song id straight to the repository, and onDestroy tells the repository this consumer is
 * disconnecting.
 */
package com.nordario.musicdownloader.ui.download;

import android.support.annotation.NonNull;

import com.nordario.musicdownloader.data.repository.SongDataSource;
import com.nordario.musicdownloader.data.repository.callback.LoadItemsCallback;
import com.nordario.musicdownloader.data.specs.DownloadSongSpecs;
import com.nordario.musicdownloader.data.specs.LoadDownloadSongSpecs;
import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.OrderedCollectionChangeSet;

import java.util.List;

import javax.inject.Inject;

public class DownloadPresenter implements DownloadContract.Presenter,
        LoadItemsCallback<List<Song>> {

    private SongDataSource mSongRepository;

    @Inject
    DownloadContract.View view;

    @Inject
    DownloadPresenter(SongDataSource songDataSource) {
        mSongRepository = songDataSource;
    }

    @Override
    public void delete(int id) {
        mSongRepository.deleteDownLoadSong(id);
    }

    @Override
    public void getData() {
        // getData and downLoad share the caller id and differ only in the type string.
        ApiCallerSpecs callerSpecs =
                new ApiCallerSpecs("api_caller_id_download", "type_local_get_download_song");
        LoadDownloadSongSpecs specs = new LoadDownloadSongSpecs(callerSpecs);
        mSongRepository.loadDownloadSongs(specs, this);
    }

    @Override
    public void downLoad(int id) {
        ApiCallerSpecs callerSpecs =
                new ApiCallerSpecs("api_caller_id_download", "api_type_download_song");
        DownloadSongSpecs specs =
                new DownloadSongSpecs(callerSpecs, id, false);
        mSongRepository.downLoadSong(specs);
    }

    @Override
    public void onDestroy() {
        // Pairs with getData, which registered this presenter as the load callback.
        mSongRepository.onConsumerDisconnect(this, null);
    }

    @Override
    public void onLoadItemsSuccess(List<Song> items,
                                   @NonNull OrderedCollectionChangeSet changeSet) {
        // The adapter already holds the new list before the range notifications below name
        // positions in it. An initial result gets a full refresh instead.
        view.getDataSuccess(items);
        if (changeSet.getState() == OrderedCollectionChangeSet.State.INITIAL) {
            view.notifyDataSetChanged();
            return;
        }

        // For deletions, the adapter has to be notified in reverse order.
        OrderedCollectionChangeSet.Range[] deletions = changeSet.getDeletionRanges();
        // Removing the highest ranges first keeps the start indices of earlier ranges valid. For
        // example, with deletions at 1..2 and 5..6, removing 5..6 first leaves index 1 pointing at
        // the same row. Insertions and then changes follow because their indices refer to the new
        // list.
        for (int i = deletions.length - 1; i >= 0; i--) {
            OrderedCollectionChangeSet.Range range = deletions[i];
            view.notifyItemRangeRemoved(range.startIndex, range.length);
        }

        OrderedCollectionChangeSet.Range[] insertions = changeSet.getInsertionRanges();
        for (OrderedCollectionChangeSet.Range range : insertions) {
            view.notifyItemRangeInserted(range.startIndex, range.length);
        }

        OrderedCollectionChangeSet.Range[] modifications = changeSet.getChangeRanges();
        for (OrderedCollectionChangeSet.Range range : modifications) {
            view.notifyItemRangeChanged(range.startIndex, range.length);
        }
    }
}

/*
 * Builds a live asynchronous query for the songs whose playlistId equals the given id.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;

public class LoadPlaylistSongSpecs extends RepoDataRequestSpecs<RealmResults<Song>> {

    /**
     * Playlist id matched exactly against Song.playlistId.
     */
    private String id;

    public LoadPlaylistSongSpecs(ApiCallerSpecs apiCallerSpecs, String id) {
        super(apiCallerSpecs);
        this.id = id;
    }

    @Override
    public RealmResults<Song> itemSpec(Realm realm) {
        // Unsorted. An id with no matching songs produces an empty live result, not an error.
        return realm.where(Song.class).equalTo("playlistId", id).findAllAsync();
    }

}

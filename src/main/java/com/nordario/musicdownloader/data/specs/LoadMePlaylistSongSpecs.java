/*
 * Builds a live asynchronous query for the songs whose playlistId equals the given key.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;

public class LoadMePlaylistSongSpecs extends RepoDataRequestSpecs<RealmResults<Song>> {

    /**
     * Playlist key compared against Song.playlistId. The match is exact and case-sensitive.
     */
    private String key;

    public LoadMePlaylistSongSpecs(ApiCallerSpecs apiCallerSpecs, String key) {
        super(apiCallerSpecs);
        this.key = key;
    }

    @Override
    public RealmResults<Song> itemSpec(Realm realm) {
        // No sort is applied, so the songs come back in stored order.
        return realm.where(Song.class).equalTo("playlistId", key).findAllAsync();
    }

}

/*
 * Builds a live asynchronous query for songs tagged "song_player", in ascending creation order.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class LoadNowPlaylistSongSpecs extends RepoDataRequestSpecs<RealmResults<Song>> {

    public LoadNowPlaylistSongSpecs(ApiCallerSpecs apiCallerSpecs) {
        super(apiCallerSpecs);
    }

    @Override
    public RealmResults<Song> itemSpec(Realm realm) {
        // Ascending createdAt puts the earliest-added song first, so the song added at time 1
        // comes before the one added at time 4.
        return realm.where(Song.class).equalTo("childType", "song_player")
                .sort("createdAt", Sort.ASCENDING).findAllAsync();
    }

}

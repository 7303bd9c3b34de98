/*
 * Builds a live asynchronous query for the songs saved under the "downloaded" playlist id, newest
 * first.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class LoadDownloadSongSpecs extends RepoDataRequestSpecs<RealmResults<Song>> {

    public LoadDownloadSongSpecs(ApiCallerSpecs apiCallerSpecs) {
        super(apiCallerSpecs);
    }

    @Override
    public RealmResults<Song> itemSpec(Realm realm) {
        // Only the playlistId filter applies. Sorting on createdAt descending puts the most
        // recently created song at index 0.
        return realm.where(Song.class).equalTo("playlistId", "downloaded")
                .sort("createdAt", Sort.DESCENDING).findAllAsync();
    }

}

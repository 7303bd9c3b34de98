/*
 * Builds a live asynchronous query for songs tagged "song_home_latest", newest first.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class LoadHomeLatestSpecs extends RepoDataRequestSpecs<RealmResults<Song>> {

    public LoadHomeLatestSpecs(ApiCallerSpecs apiCallerSpecs) {
        super(apiCallerSpecs);
    }

    @Override
    public RealmResults<Song> itemSpec(Realm realm) {
        // Sorting descending on createdAt means that, of two songs created at times 5 and 9, the
        // one at 9 comes first.
        return realm.where(Song.class).equalTo("childType", "song_home_latest")
                .sort("createdAt", Sort.DESCENDING).findAllAsync();
    }

}

/*
 * Holds an artist id for an artist detail request and builds a live query for songs tagged
 * "song_library_artist", newest first.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class LoadLibraryArtistDetailSpecs extends RepoDataRequestSpecs<RealmResults<Song>> {

    /**
     * Artist id, exposed through getArtistId.
     */
    private int artistId;

    public LoadLibraryArtistDetailSpecs(ApiCallerSpecs apiCallerSpecs, int artistId) {
        super(apiCallerSpecs);
        this.artistId = artistId;
    }

    public int getArtistId() {
        return artistId;
    }

    @Override
    public RealmResults<Song> itemSpec(Realm realm) {
        // The query uses only the fixed childType and the createdAt descending sort. artistId is
        // read through the getter, not here.
        return realm.where(Song.class).equalTo("childType", "song_library_artist")
                .sort("createdAt", Sort.DESCENDING).findAllAsync();
    }

}

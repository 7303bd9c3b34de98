/*
 * Holds an album id for an album detail request and builds a live query for songs tagged
 * "song_library_album", newest first.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RepoDataRequestSpecs;
import com.nordario.musicdownloader.model.Song;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class LoadLibraryAlbumDetailSpecs extends RepoDataRequestSpecs<RealmResults<Song>> {

    /**
     * Album id, exposed through getAlbumId.
     */
    private int albumId;

    public LoadLibraryAlbumDetailSpecs(ApiCallerSpecs apiCallerSpecs, int albumId) {
        super(apiCallerSpecs);
        this.albumId = albumId;
    }

    public int getAlbumId() {
        return albumId;
    }

    @Override
    public RealmResults<Song> itemSpec(Realm realm) {
        // Filters on the fixed childType alone, so albumId does not narrow the results. They are
        // sorted by createdAt, descending.
        return realm.where(Song.class).equalTo("childType", "song_library_album")
                .sort("createdAt", Sort.DESCENDING).findAllAsync();
    }

}

/*
 * Carries the id of the song to delete along with the API caller settings passed to RequestSpecs.
 * It defines no Realm query, because it extends RequestSpecs rather than RepoDataRequestSpecs.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RequestSpecs;

public class DeleteSongSpecs extends RequestSpecs {

    /**
     * Song id, fixed at construction and read only through getSongId.
     */
    private int songId;

    public DeleteSongSpecs(ApiCallerSpecs apiCallerSpecs, int songId) {
        super(apiCallerSpecs);
        this.songId = songId;
    }

    public int getSongId() {
        return songId;
    }

}

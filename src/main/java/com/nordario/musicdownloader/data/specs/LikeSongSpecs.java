/*
 * Carries the id of the song to like along with the API caller settings. It builds no local query.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RequestSpecs;

public class LikeSongSpecs extends RequestSpecs {

    /**
     * Song id, set once in the constructor.
     */
    private int songId;

    public LikeSongSpecs(ApiCallerSpecs apiCallerSpecs, int songId) {
        super(apiCallerSpecs);
        this.songId = songId;
    }

    public int getSongId() {
        return songId;
    }

}

/*
 * Carries the song to download and a quality flag along with the API caller settings. Like the
 * other RequestSpecs subclasses here, it has no Realm query.
 */
package com.nordario.musicdownloader.data.specs;

import com.nordario.musicdownloader.data.specs.base.ApiCallerSpecs;
import com.nordario.musicdownloader.data.specs.base.RequestSpecs;

public class DownloadSongSpecs extends RequestSpecs {

    private int songId;
    /**
     * Boolean quality choice, exposed unchanged through isHigh.
     */
    private boolean isHigh;

    public DownloadSongSpecs(ApiCallerSpecs apiCallerSpecs, int songId, boolean isHigh) {
        super(apiCallerSpecs);
        this.songId = songId;
        this.isHigh = isHigh;
    }

    public int getSongId() {
        return songId;
    }

    public boolean isHigh() {
        return isHigh;
    }

}

/*
 * Plain in-memory holder, not a Realm object, that bundles a genres response with two song
 * responses, recent and latest, so they travel as one value. Its fields are set only by the
 * constructor.
 */
package com.nordario.musicdownloader.model;

import com.nordario.musicdownloader.data.api.model.response.GenresResponse;
import com.nordario.musicdownloader.data.api.model.response.SongResponse;

public class HomeData {
    private GenresResponse genres;
    private SongResponse recent;
    private SongResponse latest;

    public HomeData(GenresResponse genres, SongResponse recent, SongResponse latest) {
        this.genres = genres;
        this.recent = recent;
        this.latest = latest;
    }

    public GenresResponse getGenres() {
        return genres;
    }

    public SongResponse getLatest() {
        return latest;
    }

    public SongResponse getRecent() {
        return recent;
    }
}

/*
 * Carries the list of songs from a server answer; the field has no setter, so only
 * reflection-based parsing fills it.
 */
package com.nordario.musicdownloader.data.api.model.response;

import com.nordario.musicdownloader.model.Song;

import java.util.List;

/**
 * results may be null when the JSON has no "results" field.
 */
public class SongResponse {
    private List<Song> results;

    public List<Song> getResults() {
        return results;
    }
}

/*
 * Read-only answer with two parsed fields; error keeps Java's default false when the parser never
 * sets it, and neither field has a setter.
 */
package com.nordario.musicdownloader.data.api.model.response;

import com.nordario.musicdownloader.model.Song;

/**
 * Answer to a length update: the song as the server now holds it; result may be null when the
 * JSON has no "result" field.
 */
public class UpdateSongResponse {
    private boolean error;
    private Song result;

    public Song getResult() {
        return result;
    }

    public boolean isError() {
        return error;
    }
}

/*
 * Contract AudioPlayer uses to report song changes, start, pause, position, buffering and errors;
 * every registered implementation receives each callback.
 */
package com.nordario.musicdownloader.service;

import com.nordario.musicdownloader.model.Song;

/**
 * Callbacks from AudioPlayer, delivered on the main thread.
 */
public interface OnPlayerEventListener {

    /**
     * A new song became current; null when the queue is empty.
     */
    void onChange(Song music);

    void onPlayerStart();

    void onPlayerPause();

    /**
     * Playback position in milliseconds, sent while playing.
     */
    void onPublish(int progress);

    /**
     * percent is MediaPlayer's buffered share of the stream, from 0 to 100.
     */
    void onBufferingUpdate(int percent);

    /**
     * The MediaPlayer error codes; what is MediaPlayer.MEDIA_ERROR_UNKNOWN (1) when the source
     * could not be opened.
     */
    void onError(int what, int extra);
}

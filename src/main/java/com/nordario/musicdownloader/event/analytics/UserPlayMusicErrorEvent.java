/*
 * Builds the "play_music_error" analytics event from a track id, the URL that failed and an error
 * message, all sent as string parameters.
 */
package com.nordario.musicdownloader.event.analytics;

import android.os.Bundle;

public class UserPlayMusicErrorEvent implements IUserEvent {
    private static final String EVENT_NAME = "play_music_error";
    private int trackId;
    private String message;
    private String url;

    /**
     * The argument order is id, url, message. Both trailing arguments are Strings, so swapping
     * them still compiles.
     */
    public UserPlayMusicErrorEvent(int trackId, String url, String message) {
        this.trackId = trackId;
        this.message = message;
        this.url = url;
    }

    @Override
    public String getEventName() {
        return EVENT_NAME;
    }

    @Override
    public Bundle getEventData() {
        Bundle bundle = new Bundle();
        // The int id is turned into a string, for example 42 becomes "42", so every value in this
        // Bundle is a string.
        bundle.putString("track_id", String.valueOf(trackId));
        bundle.putString("message", message);
        bundle.putString("url", url);
        return bundle;
    }
}

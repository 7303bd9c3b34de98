/*
 * Turns a song's id, title and URL into an https link on HOST under the song path, with each value
 * carried as a query parameter.
 */
package com.nordario.musicdownloader.util;

import android.net.Uri;

/**
 * Builds the deep link that a shared song points to; the dynamic-links service shortens it.
 */
public final class DynamicLinkHandler {

    private static final String SCHEME = "https";
    private static final String HOST = "musicdownloader.example";

    private DynamicLinkHandler() {
    }

    public static Uri buildDeepLink(int songId, String title, String url) {
        // Uri.Builder encodes the title and URL, so spaces or ampersands in them cannot split the
        // query; for example, id 7 becomes the parameter id=7 next to the encoded title and url.
        return new Uri.Builder().scheme(SCHEME).authority(HOST).appendPath("song")
                .appendQueryParameter("id", String.valueOf(songId))
                .appendQueryParameter("title", title)
                .appendQueryParameter("url", url)
                .build();
    }
}

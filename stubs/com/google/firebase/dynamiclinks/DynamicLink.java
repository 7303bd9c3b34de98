// Stand-in for com.google.firebase.dynamiclinks.DynamicLink (Firebase Dynamic Links) and its
// Builder. There is no link-shortening server: buildShortDynamicLink derives the short link from the
// long link alone, as scheme://host/ + 10 characters of a SHA-256 hash of the whole long link, so the
// same long link always gives the same short link. Only what the app's files use.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DynamicLink {

    private DynamicLink() {
    }

    public static final class Builder {
        private Uri mLongLink;

        Builder() {
        }

        public Builder setLongLink(Uri longLink) {
            mLongLink = longLink;
            return this;
        }

        /**
         * A task already complete: it succeeds with the short link, or fails when no long link with
         * a host was set.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            if (mLongLink == null || TextUtils.isEmpty(mLongLink.getHost())) {
                return Tasks.forException(
                        new IllegalArgumentException("A long link with a host is required"));
            }
            String scheme = TextUtils.isEmpty(mLongLink.getScheme()) ? "https" : mLongLink.getScheme();
            // The short link keeps the long link's host, while Firebase issues it under the
            // project's Dynamic Links domain with a suffix chosen by its server.
            final Uri shortLink = new Uri.Builder()
                    .scheme(scheme)
                    .authority(mLongLink.getHost())
                    .appendPath(shortHash(mLongLink.toString()))
                    .build();
            return Tasks.forResult(() -> shortLink);
        }

        private static String shortHash(String text) {
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256")
                        .digest(text.getBytes(Charset.forName("UTF-8")));
                return Base64.encodeToString(digest,
                        Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 10);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

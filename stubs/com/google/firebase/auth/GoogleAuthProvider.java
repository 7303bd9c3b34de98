// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth): makes a credential from
// a Google Sign-In ID token and/or access token. Only what the app's files use.
//
// Without a server, the ID token cannot be verified. Its claims (a Google ID token is a JWT whose
// middle part is base64url JSON) are read as they are: "sub" gives the account, "name", "email" and
// "picture" give the profile. The uid is a hash of "google.com:" + sub, so the same Google account
// always gets the same uid. A token that is not a readable JWT (or an access token alone) gives a uid
// hashed from the whole token and a user with no name, email or photo.
package com.google.firebase.auth;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

public final class GoogleAuthProvider {

    private GoogleAuthProvider() {
    }

    /** At least one of the two tokens must be given. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (TextUtils.isEmpty(idToken) && TextUtils.isEmpty(accessToken)) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        return new GoogleCredential(idToken, accessToken);
    }

    private static final class GoogleCredential extends AuthCredential {
        private final String mIdToken;
        private final String mAccessToken;

        GoogleCredential(String idToken, String accessToken) {
            mIdToken = idToken;
            mAccessToken = accessToken;
        }

        @Override
        FirebaseUser toUser() {
            JSONObject claims = TextUtils.isEmpty(mIdToken) ? null : readClaims(mIdToken);
            String sub = claims == null ? null : claims.optString("sub", null);
            if (TextUtils.isEmpty(sub)) {
                // With only an access token this user gets no profile, while Firebase uses that
                // token to fetch the profile from Google.
                String token = TextUtils.isEmpty(mIdToken) ? mAccessToken : mIdToken;
                return new FirebaseUser(uidFor("google.com", token), null, null, null);
            }
            String picture = claims.optString("picture", null);
            return new FirebaseUser(uidFor("google.com", sub),
                    claims.optString("name", null),
                    claims.optString("email", null),
                    TextUtils.isEmpty(picture) ? null : Uri.parse(picture));
        }

        /** The JSON payload of a JWT, or null when the token is not one. */
        private static JSONObject readClaims(String jwt) {
            String[] parts = jwt.split("\\.");
            if (parts.length < 2) {
                return null;
            }
            try {
                byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP);
                return new JSONObject(new String(payload, Charset.forName("UTF-8")));
            } catch (IllegalArgumentException | JSONException e) {
                return null;
            }
        }
    }
}

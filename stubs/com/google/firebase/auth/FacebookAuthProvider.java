// Stand-in for com.google.firebase.auth.FacebookAuthProvider (Firebase Auth): makes a credential
// from a Facebook access token. Only what the app's files use.
//
// Without a server, the token cannot be checked with Facebook. When the Facebook SDK's current
// AccessToken is this token, its user id gives the account and the SDK's current Profile gives the
// name and photo (Facebook gives no email here); the uid is a hash of "facebook.com:" + user id, so
// the same Facebook account always gets the same uid. Otherwise the uid is hashed from the token and
// the user has no name, email or photo.
package com.google.firebase.auth;

import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.Profile;

public final class FacebookAuthProvider {

    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        if (TextUtils.isEmpty(accessToken)) {
            throw new IllegalArgumentException("Must specify an accessToken.");
        }
        return new FacebookCredential(accessToken);
    }

    private static final class FacebookCredential extends AuthCredential {
        private final String mAccessToken;

        FacebookCredential(String accessToken) {
            mAccessToken = accessToken;
        }

        @Override
        FirebaseUser toUser() {
            AccessToken current = AccessToken.getCurrentAccessToken();
            if (current == null || !mAccessToken.equals(current.getToken())
                    || TextUtils.isEmpty(current.getUserId())) {
                // A token unknown to the Facebook SDK still signs in here, while Firebase checks
                // every token with Facebook and fails the sign-in for one it rejects.
                return new FirebaseUser(
                        uidFor("facebook.com", mAccessToken), null, null, null);
            }
            String uid = uidFor("facebook.com", current.getUserId());
            Profile profile = Profile.getCurrentProfile();
            if (profile == null || !current.getUserId().equals(profile.getId())) {
                return new FirebaseUser(uid, null, null, null);
            }
            return new FirebaseUser(uid, profile.getName(), null,
                    profile.getProfilePictureUri(200, 200));
        }
    }
}

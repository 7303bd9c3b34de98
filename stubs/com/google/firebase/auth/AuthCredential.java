// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth): a sign-in credential from an
// identity provider, made by GoogleAuthProvider or FacebookAuthProvider and passed to
// FirebaseAuth.signInWithCredential. It has none of the real class's public members, since the app
// reads none.
package com.google.firebase.auth;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class AuthCredential {

    AuthCredential() {
    }

    /** The user this credential signs in, built from what the credential carries. */
    abstract FirebaseUser toUser();

    /** A uid like Firebase's (28 characters) from the provider and the account key. */
    static String uidFor(String provider, String accountKey) {
        try {
            // Firebase assigns uids on its server; here the uid depends only on the provider and
            // the key passed in.
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((provider + ":" + accountKey).getBytes(Charset.forName("UTF-8")));
            String encoded = Base64.encodeToString(digest,
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return encoded.substring(0, 28);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

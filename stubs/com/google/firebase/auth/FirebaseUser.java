// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth): the signed-in user's profile,
// as built by FirebaseAuth.signInWithCredential from the credential. Only what the app's files use.
package com.google.firebase.auth;

import android.net.Uri;

/**
 * Concrete here, with a package-private constructor, while the real class is abstract and only
 * Firebase makes its instances.
 */
public class FirebaseUser {

    private final String mUid;
    private final String mDisplayName;
    private final String mEmail;
    private final Uri mPhotoUrl;

    FirebaseUser(String uid, String displayName, String email, Uri photoUrl) {
        mUid = uid;
        mDisplayName = displayName;
        mEmail = email;
        mPhotoUrl = photoUrl;
    }

    /** A stable id for the account: the same provider account always gives the same uid. */
    public String getUid() {
        return mUid;
    }

    /** Null when the credential did not carry a name. */
    public String getDisplayName() {
        return mDisplayName;
    }

    /** Null when the credential did not carry an email. */
    public String getEmail() {
        return mEmail;
    }

    /** Null when the credential did not carry a photo. */
    public Uri getPhotoUrl() {
        return mPhotoUrl;
    }
}

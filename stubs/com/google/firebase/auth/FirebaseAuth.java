// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth). There is no Firebase server:
// signInWithCredential signs in, at once, the user that the credential describes (see
// GoogleAuthProvider and FacebookAuthProvider for how), without verifying the credential. The
// signed-in user lasts as long as the process. Only what the app's files use.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser mCurrentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Null when nobody is signed in. */
    public FirebaseUser getCurrentUser() {
        return mCurrentUser;
    }

    /** A task already complete: it succeeds with the signed-in user, or fails on a null credential. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) {
            return Tasks.forException(new IllegalArgumentException("credential is null"));
        }
        final FirebaseUser user = credential.toUser();
        mCurrentUser = user;
        // The returned task is already complete, while Firebase's task completes only after a
        // round trip to its server.
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        mCurrentUser = null;
    }
}

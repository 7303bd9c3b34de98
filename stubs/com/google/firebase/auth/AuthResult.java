// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth): the result of
// FirebaseAuth.signInWithCredential. Only what the app's files use.
package com.google.firebase.auth;

public interface AuthResult {

    FirebaseUser getUser();
}

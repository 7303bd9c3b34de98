/*
 * Login dialog with two routes that meet at signInFirebase. Google sign-in starts an activity
 * whose result comes back under RC_SIGN_IN_GOOGLE. Facebook login passes its result to the
 * CallbackManager, whose FacebookCallback turns the access token into a credential. signInFirebase
 * exchanges either credential with FirebaseAuth. On success it passes the user to the callback and
 * closes the dialog; on failure it shows an error toast. The Facebook callback is registered in
 * onCreate and removed in onDestroy, so it lasts as long as the fragment.
 */
package com.nordario.musicdownloader.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.util.AppUtils;

import java.util.Arrays;

/**
 * Signs in with Google or Facebook, turns the provider's answer into a Firebase credential and
 * reports the signed-in user through OnLoginFinished, then closes. Both providers answer through
 * onActivityResult.
 */
public class LoginDialog extends BaseDialogFragment {
    /**
     * Request code that tells the Google result apart from Facebook's in onActivityResult.
     */
    private static final int RC_SIGN_IN_GOOGLE = 9001;

    private CallbackManager mCallbackManager;
    /**
     * Null unless setLoginCallback was called; a successful login then only closes the dialog.
     */
    private OnLoginFinished mLoginCallback;

    /**
     * Not kept across recreation; a recreated dialog signs in without telling anyone.
     */
    public void setLoginCallback(OnLoginFinished callback) {
        mLoginCallback = callback;
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_dialog_login;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment; onActivityResult feeds it every result that is not Google's.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Firebase builds its Facebook credential from the access token string.
                signInFirebase(FacebookAuthProvider.getCredential(loginResult.getAccessToken().getToken()));
            }

            @Override
            public void onCancel() {
                // The user closed the Facebook screen; the dialog stays open for another try.
            }

            @Override
            public void onError(FacebookException error) {
                loginFailed();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the shared LoginManager from calling into a destroyed dialog.
        LoginManager.getInstance().unregisterCallback(mCallbackManager);
        super.onDestroy();
    }

    @OnClick(R.id.btnLoginGoogle)
    void clickedLoginGoogle() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_web_client_id))
                .requestProfile()
                .requestEmail()
                .build();
        GoogleSignInClient signInClient = GoogleSignIn.getClient(requireActivity(), gso);
        // Started from the fragment so the result returns to this fragment's onActivityResult.
        startActivityForResult(signInClient.getSignInIntent(), RC_SIGN_IN_GOOGLE);
    }

    @OnClick(R.id.btnLoginFacebook)
    void clickedLoginFacebook() {
        // Passing this fragment makes the Facebook login screen answer to the fragment's
        // onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN_GOOGLE) {
            try {
                GoogleSignInAccount account =
                        GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                // The second argument is an access token, which a Google credential does not need
                // here.
                signInFirebase(GoogleAuthProvider.getCredential(account.getIdToken(), null));
            } catch (ApiException e) {
                // A cancelled sign-in is the user's choice, not an error.
                if (e.getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                    loginFailed();
                }
            }
        } else {
            // Facebook's login screen answers with its own request code.
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void signInFirebase(AuthCredential credential) {
        // Completion is reported asynchronously, after the provider's screen has closed.
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                if (mLoginCallback != null) {
                    // getResult is read only in the success branch, where it holds the signed-in
                    // user.
                    mLoginCallback.onLoginSuccess(task.getResult().getUser());
                }
                // Only success closes the dialog; every failure leaves it open for another try.
                dismiss();
            } else {
                loginFailed();
            }
        });
    }

    private void loginFailed() {
        // Shared by Facebook errors, Google errors other than a cancel, and Firebase failures.
        AppUtils.toast(getContext(), R.string.msg_login_error);
    }

    public interface OnLoginFinished {
        void onLoginSuccess(FirebaseUser user);
    }
}

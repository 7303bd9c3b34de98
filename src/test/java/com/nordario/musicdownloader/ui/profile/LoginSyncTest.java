/*
 * Robolectric tests sign in from the Profile tab by handing the activity a sign-in result that the
 * test builds itself. chooseLogin opens LoginDialog, taps a provider button and captures the
 * intent started for a result. The test then builds the reply and delivers it with receiveResult,
 * and FirebaseAuth must then report a current user. The Google test also writes a favourite
 * document under users/uid/favorites in Firestore, taps sync and expects a matching liked Song in
 * Realm. The Facebook test signs out through the confirmation dialog. tearDown deletes that
 * document, signs out of both providers and destroys the activity, so later tests start signed
 * out.
 */
package com.nordario.musicdownloader.ui.profile;

import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.dialog;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.library.LibraryTestSupport;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The profile's sign-in button opens LoginDialog; a Google or Facebook result signs in
 * through FirebaseAuth and the profile shows the user; sign out; sync brings back favourites kept
 * in Firestore.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSyncTest {

    /**
     * Used both as the Firestore document name and the Realm song id, and removed again by
     * tearDown.
     */
    private static final int SYNCED_SONG_ID = 990_001;

    private ActivityController<MainActivity> controller;
    /**
     * Set only once the Google sign-in has succeeded; tearDown deletes the synced document only
     * when it is set.
     */
    private String uid;

    @After
    public void tearDown() {
        // delete() returns a Task that is not awaited here.
        if (uid != null) favorites(uid).document(String.valueOf(SYNCED_SONG_ID)).delete();
        FirebaseAuth.getInstance().signOut();
        // Clears the Facebook token that the Facebook test's sign-in leaves set.
        AccessToken.setCurrentAccessToken(null);
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Opens the Profile tab and returns its screen once shown. */
    static ProfileFragment openProfile(MainActivity activity) {
        activity.getTopBar().getChildAt(LibraryTestSupport.TAB_PROFILE).performClick();
        // Waits for the profile screen to be both present and visible.
        TestSupport.waitUntil("the profile", () -> root(activity).findChildFragment(ProfileFragment.class) != null
                && root(activity).findChildFragment(ProfileFragment.class).isSupportVisible());
        return root(activity).findChildFragment(ProfileFragment.class);
    }

    static ProfileRootFragment root(MainActivity activity) {
        return main(activity).findChildFragment(ProfileRootFragment.class);
    }

    private static com.google.firebase.firestore.CollectionReference favorites(String uid) {
        // The favourites live at users/{uid}/favorites, one document per song id.
        return FirebaseFirestore.getInstance().collection("users").document(uid).collection("favorites");
    }

    /** Taps the login button of the profile's LoginDialog and returns the intent it started. */
    private static ShadowActivity.IntentForResult chooseLogin(MainActivity activity, ProfileFragment profile, int button) {
        profile.getView().findViewById(R.id.btnSuggestLogin).performClick();
        DialogFragment login = dialog(profile.getChildFragmentManager(), "LoginDialog");
        login.getView().findViewById(button).performClick();
        TestSupport.idle();
        // Returns the next intent started for a result; assertNotNull fails the test if the button
        // started none.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        return started;
    }

    private static String jwt(String claims) {
        // URL-safe, no line wrapping and no padding: the base64url form used for token segments.
        // The token joins an encoded header, the encoded claims and a literal last part with dots.
        int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
        return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), flags) + ".sig";
    }

    @Test
    public void googleSignInShowsTheUserAndSyncBringsBackFavorites() throws Exception {
        controller = TestSupport.launch();
        MainActivity activity = controller.get();
        ProfileFragment profile = openProfile(activity);
        View view = profile.getView();
        assertEquals(View.GONE, view.findViewById(R.id.btnSignOut).getVisibility());

        ShadowActivity.IntentForResult started = chooseLogin(activity, profile, R.id.btnLoginGoogle);
        // The token's sub, name and email match the account JSON built below.
        String token = jwt("{\"sub\":\"1001\",\"name\":\"Ann Lee\",\"email\":\"ann@example.com\"}");
        // expirationTime is in seconds: the current time divided by 1000, plus 3600, so the
        // account expires an hour later.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"1001\",\"tokenId\":\"" + token
                + "\",\"email\":\"ann@example.com\",\"displayName\":\"Ann Lee\",\"expirationTime\":\""
                + (System.currentTimeMillis() / 1000 + 3600) + "\",\"obfuscatedIdentifier\":\"x1001\","
                + "\"grantedScopes\":[\"profile\",\"email\"]}");
        // The account and a success status travel in the result intent under these extra keys.
        Intent data = new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        // Waits both for a Firebase user and for LoginDialog to be dismissed.
        TestSupport.waitUntil("signed in", () -> FirebaseAuth.getInstance().getCurrentUser() != null
                && profile.getChildFragmentManager().findFragmentByTag("LoginDialog") == null);

        assertEquals("Ann Lee", ((TextView) view.findViewById(R.id.tvName)).getText().toString());
        assertEquals("ann@example.com", ((TextView) view.findViewById(R.id.tvEmail)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.btnSignOut).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.btnSuggestLogin).getVisibility());
        assertNotNull(profile.getChildFragmentManager().findFragmentByTag("AlertDialogLoginSuccess"));

        // A favourite kept in Firestore from another device comes back with the sync button.
        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Song song = new Song();
        song.setId(SYNCED_SONG_ID);
        song.setTitle("Synced song");
        Map<String, Object> map = new HashMap<>();
        // setDataToMap copies the song's fields into the map that becomes the Firestore document.
        song.setDataToMap(map);
        // The write is not awaited; the polling below covers the delay.
        favorites(uid).document(String.valueOf(SYNCED_SONG_ID)).set(map);
        view.findViewById(R.id.btnSyncPlaylists).performClick();
        TestSupport.waitUntil("favourite restored", () -> {
            // Each poll opens its own Realm instance and closes it through try-with-resources. The
            // song must be found by id under the "favorites" playlistId, be liked and keep its
            // title.
            try (Realm realm = Realm.getDefaultInstance()) {
                Song restored = realm.where(Song.class).equalTo("id", SYNCED_SONG_ID)
                        .equalTo("playlistId", "favorites").findFirst();
                return restored != null && restored.isLike() && "Synced song".equals(restored.getTitle());
            }
        });
    }

    @Test
    public void facebookSignInThenSignOut() throws Exception {
        controller = TestSupport.launch();
        MainActivity activity = controller.get();
        ProfileFragment profile = openProfile(activity);
        View view = profile.getView();

        ShadowActivity.IntentForResult started = chooseLogin(activity, profile, R.id.btnLoginFacebook);
        // The Facebook login request travels in this bundle; the same request object is needed to
        // build a result that matches it.
        Bundle requestBundle = started.intent.getBundleExtra("com.facebook.LoginFragment:Request");
        Object request = requestBundle.getParcelable("request");
        // A token for user "2002" with only the email permission, tied to the SDK's configured
        // application id.
        AccessToken token = new AccessToken("fb-token-1", FacebookSdk.getApplicationId(), "2002",
                Collections.singleton("email"), null, null, null, null, null);
        Class<?> result = Class.forName("com.facebook.login.LoginClient$Result");
        // createTokenResult is reached by reflection and made accessible before it is invoked with
        // no receiver.
        Method create = result.getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        create.setAccessible(true);
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result",
                (android.os.Parcelable) create.invoke(null, request, token));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        TestSupport.waitUntil("signed in", () -> FirebaseAuth.getInstance().getCurrentUser() != null);
        assertEquals(View.VISIBLE, view.findViewById(R.id.btnSignOut).getVisibility());
        // The SDK must have taken the token from the delivered result as the current one.
        assertEquals("fb-token-1", AccessToken.getCurrentAccessToken().getToken());

        view.findViewById(R.id.btnSignOut).performClick();
        // Sign-out goes through a confirmation dialog; its positive button confirms.
        DialogFragment confirm = dialog(profile.getChildFragmentManager(), "AlertDialogSignOut");
        ((android.support.v7.app.AlertDialog) confirm.getDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(AccessToken.getCurrentAccessToken());
        assertEquals(View.GONE, view.findViewById(R.id.btnSignOut).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.btnSuggestLogin).getVisibility());
        // Once signed out, the name field shows the login title string instead of a user's name.
        assertEquals(activity.getString(R.string.title_dialog_login),
                ((TextView) view.findViewById(R.id.tvName)).getText().toString());
        assertTrue(profile.getChildFragmentManager().findFragmentByTag("AlertDialogSignOutSuccess") != null);
    }
}

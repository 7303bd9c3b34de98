/*
 * Starts downloads from home rows through the quality dialog and finds the dialogs by tag. The
 * first test checks that the rating dialog stays away on the first download, appears on the second
 * once the first has finished, turns a 5 into an ACTION_VIEW intent with the market scheme, and
 * does not come back on a third. The second test sets the success flag directly, signs in with a
 * built Google credential and rates 3. It then checks that the typed review is stored in the
 * reviews collection with the user's id and email, that a thanks toast shows and that no activity
 * starts.
 */
package com.nordario.musicdownloader.ui.dialog;

import static com.nordario.musicdownloader.ui.download.DownloadTest.chooseDownload;
import static com.nordario.musicdownloader.ui.download.DownloadTest.click;
import static com.nordario.musicdownloader.ui.download.DownloadTest.latestSong;
import static com.nordario.musicdownloader.ui.download.DownloadTest.waitForDownload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.download.DownloadTest;
import com.nordario.musicdownloader.ui.home.HomeFragment;
import com.nordario.musicdownloader.ui.home.HomeTest;
import com.nordario.musicdownloader.util.MusicPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * After the first successful download, the next download asks for a rating once; above 4
 * sends the user to the store, otherwise the written review goes to Firestore.
 */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    private ActivityController<MainActivity> controller;

    @After
    public void closeApp() {
        FirebaseAuth.getInstance().signOut();
        // Null if launching failed.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void askedOnceAfterTheFirstDownloadAndAFiveOpensTheStore() {
        controller = DownloadTest.launchForDownload();
        MainActivity activity = controller.get();
        HomeFragment home = HomeTest.home(activity);
        FragmentManager screens = activity.getSupportFragmentManager();

        int first = latestSong(0).getId();
        click(chooseDownload(home, 0), R.id.tvOk);
        // Right after the first download is confirmed, no rating dialog may show yet.
        assertNull(screens.findFragmentByTag("AskRatingDialogFragment"));
        // Letting the first download finish is what makes the next download ask.
        waitForDownload(first);

        click(chooseDownload(home, 1), R.id.tvOk);
        // 5 is above 4, so the store path follows.
        rate(screens, 5);
        DialogFragment suggest = (DialogFragment) screens.findFragmentByTag("SuggestReviewInStoreDialogFragment");
        // The description is expected to be visible on the store path.
        assertEquals(View.VISIBLE, suggest.getDialog().findViewById(R.id.tvDescription).getVisibility());
        click(suggest, R.id.tvOk);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());

        // On a third download the dialog must not show again, since it is asked only once.
        click(chooseDownload(home, 2), R.id.tvOk);
        assertNull(screens.findFragmentByTag("AskRatingDialogFragment"));
        waitForDownload(latestSong(2).getId());
    }

    @Test
    public void fourOrLessSendsTheReviewOfTheSignedInUser() {
        controller = DownloadTest.launchForDownload();
        MainActivity activity = controller.get();
        FragmentManager screens = activity.getSupportFragmentManager();
        // Setting the flag directly counts as a finished earlier download, so the first download
        // here already asks.
        MusicPrefs.getInstance().put(MusicPrefs.PREF_DOWNLOAD_SUCCESS, true);
        String claims = "{\"sub\":\"rater-1\",\"name\":\"Ann\",\"email\":\"ann@example.com\"}";
        // The token has three dot-separated parts: a fixed first part, the claims as URL-safe
        // Base64 without line breaks, and a fixed signature part; no access token is passed. Only
        // the claims' email is compared later.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("e30."
                + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP) + ".sig", null));
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        int songId = latestSong(0).getId();
        click(chooseDownload(HomeTest.home(activity), 0), R.id.tvOk);
        // 3 is 4 or less, so the written-review path follows.
        rate(screens, 3);
        DialogFragment suggest = (DialogFragment) screens.findFragmentByTag("SuggestReviewInStoreDialogFragment");
        ((EditText) suggest.getDialog().findViewById(R.id.edtReview)).setText("More jazz please");
        click(suggest, R.id.tvOk);
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.msg_thanks_for_review)));
        // This path must not start the store activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        waitForDownload(songId);

        Map<String, Object> review = null;
        // The collection may hold other reviews, so the one with this comment is picked out;
        // getResult is read at once, so the query's task must already be complete.
        for (DocumentSnapshot doc : FirebaseFirestore.getInstance().collection("reviews").get().getResult().getDocuments()) {
            if ("More jazz please".equals(doc.getData().get("comment"))) review = doc.getData();
        }
        assertNotNull(review);
        // The review must carry the signed-in user's uid and email.
        assertEquals(user.getUid(), review.get("user_id"));
        assertEquals("ann@example.com", review.get("email"));
    }

    /** Sets the stars in the rating dialog and confirms them. */
    private static void rate(FragmentManager screens, float stars) {
        // Fails the test if the rating dialog was not shown.
        DialogFragment ask = (DialogFragment) screens.findFragmentByTag("AskRatingDialogFragment");
        assertNotNull(ask);
        ((RatingBar) ask.getDialog().findViewById(R.id.ratingBar)).setRating(stars);
        click(ask, R.id.btnOk);
    }
}

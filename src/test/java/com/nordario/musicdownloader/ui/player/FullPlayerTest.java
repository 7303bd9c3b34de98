/*
 * Plays the first song of the latest list, taps the mini player to open the full player, and then
 * checks its controls one after another: seek, like, download, add to playlist and share. PlayTest
 * opens and closes the app around the test. drawFrame is polled inside waitUntil because the
 * panel's slide only moves on while the window is drawn. find walks the whole fragment tree, so
 * the download and playlist dialogs are found at whatever depth they were shown.
 */
package com.nordario.musicdownloader.ui.player;

import static com.nordario.musicdownloader.ui.player.PlayTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.download.DialogQualityFragment;
import com.nordario.musicdownloader.ui.player.detail.PlayerFragment;
import com.nordario.musicdownloader.ui.playlist.create.DialogChoosePlaylistFragment;
import com.nordario.musicdownloader.util.DynamicLinkHandler;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * A tap on the mini player opens the full player, whose buttons seek, like, download, add
 * to a playlist and share the song's short link.
 */
@RunWith(RobolectricTestRunner.class)
public class FullPlayerTest {

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        PlayTest.closeApp(controller);
    }

    @Test
    public void miniPlayerTapOpensPlayerThatSeeksLikesDownloadsAddsAndShares() {
        controller = PlayTest.openApp();
        MainActivity activity = controller.get();
        // The song is read before the tap so that its title, id and links can be compared with
        // what the player shows later.
        Song song = PlayTest.latestSongs(activity).get(0);
        PlayTest.tapLatestRow(activity, 0);

        click(activity.findViewById(R.id.miniPlayerContainer).findViewById(R.id.player));
        // drawFrame always returns true; it is polled only so that the panel's slide moves on, and
        // the panel state decides when the wait ends.
        TestSupport.waitUntil("player expanded", () -> drawFrame(activity)
                && activity.getMainContainer().getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED);
        PlayerFragment player = (PlayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer);
        View view = player.getView();
        assertEquals(song.getTitle(), ((TextView) view.findViewById(R.id.tvSongName)).getText().toString());

        SeekBar seekBar = view.findViewById(R.id.songProgress);
        // The listener calls frame setProgress like a finger drag; the seek is checked only after
        // the release. Progress is in milliseconds, as the check below shows.
        player.onStartTrackingTouch(seekBar);
        seekBar.setProgress(20_000);
        player.onStopTrackingTouch(seekBar);
        // 500 ms of main looper time passes, so the position may have moved on from 20000 but
        // should still be below 21000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        long at = AudioPlayer.get().getAudioPosition();
        assertTrue("at " + at, at >= 20_000 && at < 21_000);

        click(view.findViewById(R.id.btnLike));
        TestSupport.waitUntil("song in favorites", () -> {
            // Likes are checked in storage: a Song row with playlistId "favorites" and this song's
            // id. The Realm instance is closed on every poll.
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.where(Song.class).equalTo("playlistId", "favorites")
                        .equalTo("id", song.getId()).findFirst() != null;
            }
        });

        // Write permission is granted before the download tap; the check that follows looks for
        // the quality dialog.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(view.findViewById(R.id.btnDownload));
        // The dialog can sit under a child fragment manager, so find searches the whole tree and
        // not only the top level.
        assertNotNull(find(activity.getSupportFragmentManager(), DialogQualityFragment.class));
        click(view.findViewById(R.id.btnAddPlaylist));
        assertNotNull(find(activity.getSupportFragmentManager(), DialogChoosePlaylistFragment.class));

        // The expected short link is built the same way from the song's id, title and low-quality
        // url, so the share text can be checked against it.
        String shortLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLongLink(DynamicLinkHandler.buildDeepLink(song.getId(), song.getTitle(), song.getLowQualityUrl()))
                .buildShortDynamicLink().getResult().getShortLink().toString();
        click(view.findViewById(R.id.btnShare));
        // The share tap starts a chooser; the send intent it offers is carried in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(shortLink));
    }

    /**
     * Draws the window once, as the screen would each frame; the panel's slide moves on while it
     * is drawn (computeScroll). Always true.
     */
    static boolean drawFrame(MainActivity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap is the size of the decor view, so the window has to be laid out first:
        // Bitmap.createBitmap rejects a width or height of 0.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** The first fragment of that class anywhere under the fragment manager. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // The search is depth-first: each fragment is tested before its own children, and the
        // first match in that order wins; the result is null when nothing matches.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }
}

/*
 * Finds the first latest song stored with length 0, downloads it through the row menu and the
 * quality dialog, and waits for Realm's downloaded copy to complete. Playing the song must then
 * report the player's length in whole seconds to the server and to that copy, and the copy's path
 * must stay the same.
 */
package com.nordario.musicdownloader.service;

import static com.nordario.musicdownloader.ui.player.PlayTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.download.DialogQualityFragment;
import com.nordario.musicdownloader.ui.download.DownloadTest;
import com.nordario.musicdownloader.ui.player.FullPlayerTest;
import com.nordario.musicdownloader.ui.player.PlayTest;
import com.nordario.musicdownloader.view.options.SongOptionsMenu;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * A song stored with length 0 gets its length from the player when it starts; the server
 * and every stored copy take it, and the downloaded copy keeps its local path.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackLengthTest {

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        PlayTest.closeApp(controller);
    }

    @Test
    public void playingASongOfLengthZeroReportsItsLengthAndKeepsTheDownloadPath() {
        controller = PlayTest.openApp();
        MainActivity activity = controller.get();
        List<Song> latest = PlayTest.latestSongs(activity);
        // The loop below stops at the first zero-length row; the served list must hold one, or
        // get() runs off the end.
        int row = 0;
        while (latest.get(row).getLength() > 0) row++;
        int id = latest.get(row).getId();

        // The download writes to external storage, so the permission is granted up front.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadTest.connectDownloader();
        click(PlayTest.latestList(activity).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btnMenu));
        click(FullPlayerTest.find(activity.getSupportFragmentManager(), SongOptionsMenu.class)
                .getView().findViewById(R.id.btn_option_menu_download));
        click(FullPlayerTest.find(activity.getSupportFragmentManager(), DialogQualityFragment.class)
                .getView().findViewById(R.id.tvOk));
        // The copy may not exist yet, so it is null-checked before its status is read.
        TestSupport.waitUntil("downloaded copy", () -> downloaded(id) != null
                && downloaded(id).getStatus() == FileDownloadStatus.completed);
        String path = downloaded(id).getPath();
        assertFalse(TextUtils.isEmpty(path));

        PlayTest.tapLatestRow(activity, row);
        // Integer division drops the milliseconds, so a DURATION of 215500 would be expected as
        // 215.
        int seconds = PlayTest.DURATION / 1000;
        TestSupport.waitUntil("length on the server", () -> serverLength(id) == seconds);
        TestSupport.waitUntil("length stored", () -> downloaded(id).getLength() == seconds);
        // Updating the length must not replace the stored path.
        assertEquals(path, downloaded(id).getPath());
    }

    private static Song downloaded(int id) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // Downloaded copies are Song rows with playlistId "downloaded"; findFirst returns null
            // when there is none.
            return realm.where(Song.class).equalTo("playlistId", "downloaded").equalTo("id", id).findFirst();
        }
    }

    /**
     * Reads the length the server now lists for the song and fails if the id is not listed.
     */
    private static int serverLength(int id) {
        for (JsonElement song : new JsonParser().parse(PlayTest.get("/get/home/latest"))
                .getAsJsonObject().getAsJsonArray("results")) {
            if (song.getAsJsonObject().get("id").getAsInt() == id) {
                return song.getAsJsonObject().get("length").getAsInt();
            }
        }
        throw new AssertionError("song " + id + " is not listed");
    }
}

/*
 * Checks the Downloaded screen from start to finish under Robolectric. Each test launches through
 * DownloadTest's launcher and downloads real songs from the home latest list. It then walks from
 * the Profile tab into the Downloaded list and checks rows, playback and the row menu's actions.
 * The controller field holds the launched activity so closeApp can destroy it. The AudioPlayer
 * singleton persists across tests, so it is reset both in launch and in closeApp. Assertions read
 * Realm through DownloadTest.read and the on-screen rows through the RecyclerView's attached
 * children, and each check first polls with TestSupport.waitUntil.
 */
package com.nordario.musicdownloader.ui.download;

import static com.nordario.musicdownloader.ui.download.DownloadTest.chooseDownload;
import static com.nordario.musicdownloader.ui.download.DownloadTest.click;
import static com.nordario.musicdownloader.ui.download.DownloadTest.latestSong;
import static com.nordario.musicdownloader.ui.download.DownloadTest.read;
import static com.nordario.musicdownloader.ui.download.DownloadTest.waitForDownload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.home.HomeFragment;
import com.nordario.musicdownloader.ui.home.HomeTest;
import com.nordario.musicdownloader.ui.main.MainFragment;
import com.nordario.musicdownloader.ui.playlist.PlaylistFragment;
import com.nordario.musicdownloader.ui.profile.ProfileFragment;
import com.nordario.musicdownloader.ui.profile.ProfileRootFragment;
import com.nordario.musicdownloader.util.MusicPrefs;
import com.nordario.musicdownloader.util.SongUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Profile > Downloaded lists the downloads newest first with their status; a tap plays
 * one; the row menu queues, adds to a playlist, renames and deletes.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadScreenTest {

    /**
     * Set by launch; stays null when a test fails before launching, which closeApp checks.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void closeApp() {
        // The player outlives the test; later tests expect it silent.
        AudioPlayer.get().stopPlayer();
        // Runs the lifecycle in order, pause then stop then destroy, so the fragments' teardown
        // callbacks run before this test ends.
        if (controller != null) controller.pause().stop().destroy();
        // Idles after teardown so that work posted by the destroy steps is handled inside this
        // test.
        TestSupport.idle();
    }

    @Test
    public void listsNewestFirstWithStatusAndATapPlays() {
        HomeFragment home = launch();
        // Downloads position 0 first and then position 1, so second is the newer download and must
        // be listed at the top.
        Song first = download(home, 0);
        Song second = download(home, 1);

        RecyclerView list = openDownloads(home).getView().findViewById(R.id.recyclerView);
        // rows reads only attached children, so this wait also ensures that both rows are laid
        // out.
        TestSupport.waitUntil("two rows", () -> rows(list).size() == 2);
        // Newest first: the expected order is [second, first].
        assertEquals(Arrays.asList(second.getTitle(), first.getTitle()), rows(list));
        // Child 1 is the older first download; a complete row shows its size as bytesToMB(total) +
        // " MB" and hides its progress bar as INVISIBLE.
        TextView status = list.getChildAt(1).findViewById(R.id.tvLength);
        assertEquals(SongUtils.bytesToMB(first.getTotal()) + " MB", status.getText().toString());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.downloadProgress).getVisibility());

        // Gives ShadowMediaPlayer a 30 000 ms duration and a 0 preparation delay for the file's
        // path, so the player can prepare the local file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first.getPath()), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        list.getChildAt(1).performClick();
        TestSupport.waitUntil("playing", () -> AudioPlayer.get().isPlaying());
        // The play path equals the saved file path, so the tap plays the downloaded copy.
        assertEquals(first.getPath(), AudioPlayer.get().getPlayMusic().getPlayPath());
    }

    @Test
    public void rowMenuQueuesAddsToPlaylistRenamesAndDeletes() {
        HomeFragment home = launch();
        // Only one song is downloaded, so every row-menu call below acts on child 0.
        Song song = download(home, 0);
        DownloadFragment downloads = openDownloads(home);
        RecyclerView list = downloads.getView().findViewById(R.id.recyclerView);
        TestSupport.waitUntil("the row", () -> rows(list).size() == 1);

        // Because launch cleared the queue, finding the id here shows that "add to queue" put it
        // there.
        click(menu(downloads, list), R.id.btn_option_menu_add_to_queue);
        assertEquals(home.getString(R.string.msg_added_to_queue), ShadowToast.getTextOfLatestToast());
        assertTrue(AudioPlayer.get().getCurrentPlayingList().contains(song.getId()));

        click(menu(downloads, list), R.id.btn_option_menu_add_to_playlist);
        // The playlist chooser is hosted by home's child manager, and its "new playlist" dialog is
        // nested in the chooser's own child manager.
        DialogFragment chooser = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("DialogChoosePlaylistFragment");
        click(chooser, R.id.tvNewPlaylist);
        DialogFragment create = (DialogFragment) chooser.getChildFragmentManager().findFragmentByTag("DialogCreatePlaylistFragment");
        ((EditText) create.getDialog().findViewById(R.id.edtTitle)).setText("Kept");
        click(create, R.id.tvOk);
        // Waiting for a total of 1 shows that creating the playlist from this menu also added the
        // song to it.
        TestSupport.waitUntil("playlist made", () -> read(r -> {
            Playlist p = r.where(Playlist.class).equalTo("title", "Kept").findFirst();
            return p != null && p.getTotalSong() == 1;
        }));

        click(menu(downloads, list), R.id.btn_option_menu_edit_name);
        DialogFragment rename = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("DialogRenameFragment");
        ((EditText) rename.getDialog().findViewById(R.id.edtTitle)).setText("Renamed Song");
        click(rename, R.id.tvOk);
        // Renaming moves the file to the save path of the new title. The old path must disappear,
        // and the Realm row must point to the new file.
        File renamed = new File(SongUtils.getSaveRootPath("Renamed Song"));
        TestSupport.waitUntil("renamed row", () -> rows(list).equals(Arrays.asList("Renamed Song")));
        assertTrue(renamed.exists());
        assertFalse(new File(song.getPath()).exists());
        assertEquals(renamed.getPath(), read(r -> Song.findDownloadSong(r, song.getId()).getPath()));

        click(menu(downloads, list), R.id.btn_option_menu_delete);
        // Unlike the rename and chooser dialogs, the delete confirmation is hosted by the
        // downloads fragment's child manager.
        click((DialogFragment) downloads.getChildFragmentManager().findFragmentByTag("DialogDeleteFragment"), R.id.tvOk);
        TestSupport.waitUntil("row deleted", () -> rows(list).isEmpty());
        // Queries by playlistId rather than by id, so the check shows that no downloaded row is
        // left at all.
        assertNull(read(r -> r.where(Song.class).equalTo("playlistId", "downloaded").findFirst()));
        assertFalse(renamed.exists());
    }

    // ---- helpers ----

    private HomeFragment launch() {
        // The player singleton keeps its state from earlier tests, so it is stopped and its queue
        // is emptied before the app starts.
        AudioPlayer.get().stopPlayer();
        AudioPlayer.get().getCurrentPlayingList().clear();
        // Stored in the field so that closeApp can tear it down.
        controller = DownloadTest.launchForDownload();
        // Keeps the rating dialog out of the way of the second download.
        MusicPrefs.getInstance().put(MusicPrefs.PREF_DISPLAY_RATING_DIALOG, true);
        return HomeTest.home(controller.get());
    }

    private static Song download(HomeFragment home, int position) {
        // Reads the id before the tap, while position still indexes the home latest songs; it
        // returns the completed row as an unmanaged copy.
        int id = latestSong(position).getId();
        click(chooseDownload(home, position), R.id.tvOk);
        return waitForDownload(id);
    }

    /** Profile tab, then its Downloaded row. */
    private static DownloadFragment openDownloads(HomeFragment home) {
        MainActivity activity = (MainActivity) home.getActivity();
        // Child 3 of the top bar is the Profile tab, the same tab DownloadTest expects "upgrade"
        // to select.
        activity.getTopBar().getChildAt(3).performClick();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        ProfileRootFragment root = main.findChildFragment(ProfileRootFragment.class);
        // ProfileFragment and its PlaylistFragment appear only after the tab switch, so both are
        // polled for before the list is used.
        TestSupport.waitUntil("profile", () -> root.findChildFragment(ProfileFragment.class) != null
                && root.findChildFragment(ProfileFragment.class).findChildFragment(PlaylistFragment.class) != null);
        RecyclerView playlists = root.findChildFragment(ProfileFragment.class).findChildFragment(PlaylistFragment.class)
                .getView().findViewById(R.id.recyclerView);
        // Finds the Downloaded row by its string resource rather than by position, so the order of
        // playlists does not matter.
        String downloaded = home.getString(R.string.title_playlist_item_downloaded);
        TestSupport.waitUntil("Downloaded row", () -> row(playlists, R.id.tvName, downloaded) != null);
        row(playlists, R.id.tvName, downloaded).performClick();
        // Requires both presence and isSupportVisible, so the screen is actually showing before
        // its list is read.
        TestSupport.waitUntil("downloads screen", () -> root.findChildFragment(DownloadFragment.class) != null
                && root.findChildFragment(DownloadFragment.class).isSupportVisible());
        return root.findChildFragment(DownloadFragment.class);
    }

    /** Taps the first row's menu button and returns the sheet the Downloads screen shows. */
    private static DialogFragment menu(DownloadFragment downloads, RecyclerView list) {
        // Always opens the first row's menu. The idle lets the sheet be added, otherwise the tag
        // lookup returns null and the caller's click throws.
        list.getChildAt(0).findViewById(R.id.btnMenu).performClick();
        TestSupport.idle();
        return (DialogFragment) downloads.getChildFragmentManager().findFragmentByTag("SongOptionsMenu");
    }

    /**
     * Reads only the children currently attached, not the adapter's count, which is enough for the
     * one or two rows these tests show.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvSongName)).getText().toString());
        }
        return titles;
    }

    /**
     * Returns null when no attached row matches; children without textId are skipped by the null
     * check.
     */
    private static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && text.equals(view.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }
}

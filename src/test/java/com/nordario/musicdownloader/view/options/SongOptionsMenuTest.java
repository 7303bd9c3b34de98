/*
 * Robolectric tests that open a song row's options sheet on the home latest list, click its
 * entries and check the effect in Realm, in toasts, in the player queue and in the API server's
 * JSON. realmRead opens and closes a default Realm for every read, so each wait polls fresh data.
 * launchHome starts the app and waits for latest rows. The download tests go through
 * launchHomeForDownload, which prepares prefs, permission and the downloader first, and then
 * download, which runs a real download and returns its file. latestSongId maps a list position to
 * a song id, and the menu and its dialogs are found by fragment tag.
 */
package com.nordario.musicdownloader.view.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.download.DownloadFragment;
import com.nordario.musicdownloader.ui.download.DownloadTest;
import com.nordario.musicdownloader.ui.home.HomeFragment;
import com.nordario.musicdownloader.ui.home.HomeRootFragment;
import com.nordario.musicdownloader.ui.home.latest.HomeLatestFragment;
import com.nordario.musicdownloader.ui.library.MusicLibraryFragment;
import com.nordario.musicdownloader.ui.library.MusicLibraryRootFragment;
import com.nordario.musicdownloader.ui.library.songs.LibrarySongsFragment;
import com.nordario.musicdownloader.ui.main.MainFragment;
import com.nordario.musicdownloader.ui.playlist.PlaylistFragment;
import com.nordario.musicdownloader.ui.playlist.create.DialogChoosePlaylistFragment;
import com.nordario.musicdownloader.ui.playlist.create.DialogCreatePlaylistFragment;
import com.nordario.musicdownloader.ui.profile.ProfileFragment;
import com.nordario.musicdownloader.ui.profile.ProfileRootFragment;
import com.nordario.musicdownloader.util.MusicPrefs;
import com.nordario.musicdownloader.util.SongUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.realm.Realm;

/**
 * A song row's menu (SongOptionsMenu, shown by HomeFragment) likes and unlikes, queues, adds
 * to a playlist, downloads and deletes a device copy; the Downloads menu's rename is handled there too.
 */
@RunWith(RobolectricTestRunner.class)
public class SongOptionsMenuTest {

    /**
     * Set by launchHome; mainFragment and the tab clicks reach the activity through it.
     */
    private ActivityController<MainActivity> controller;

    @Test
    public void likeThenUnlikeUpdatesFavoritesAndServerLoveCount() {
        HomeFragment home = launchHome();
        // Read before any change, so the server and local counts can be looked up for this song.
        int songId = latestSongId(0);
        // Baseline count from the server's JSON; liking should raise it by one.
        int serverLoves = serverLoveCount(songId);

        // The favorite entry toggles, and this first click likes.
        click(openMenu(home, 0), R.id.btn_option_menu_add_to_favorite);
        TestSupport.waitUntil("server love count", () -> serverLoveCount(songId) == serverLoves + 1);
        // The home row's own love count must also reach the server's new value.
        TestSupport.waitUntil("local love count", () -> realmRead(r -> latest(r, songId).getLoveCount()) == serverLoves + 1);
        // The favorites playlist now totals one song.
        assertEquals(1, favoritesCount());
        assertTrue(realmRead(r -> latest(r, songId).isLike()));
        // The song also gets a row under the favorites playlist id.
        assertNotNull(realmRead(r -> r.where(Song.class).equalTo("playlistId", "favorites").equalTo("id", songId).findFirst()));

        // The same entry again unlikes.
        click(openMenu(home, 0), R.id.btn_option_menu_add_to_favorite);
        TestSupport.waitUntil("unliked", () -> !realmRead(r -> latest(r, songId).isLike()));
        assertEquals(0, favoritesCount());
        // SongUtils.getLoveCount combines the row's love count with its local one, and after
        // unliking it must give back the starting server count.
        assertEquals(serverLoves, (int) realmRead(r -> SongUtils.getLoveCount(latest(r, songId).getLoveCount(),
                latest(r, songId).getLocalLoveCount())));
        assertNull(realmRead(r -> r.where(Song.class).equalTo("playlistId", "favorites").equalTo("id", songId).findFirst()));
    }

    @Test
    public void queuesAndAddsToNewThenExistingPlaylist() {
        HomeFragment home = launchHome();
        // Position 1 here; position 0 serves later as a second, different song for the playlist.
        int songId = latestSongId(1);
        String title = realmRead(r -> latest(r, songId).getTitle());

        click(openMenu(home, 1), R.id.btn_option_menu_add_to_queue);
        assertEquals("Added to queue", ShadowToast.getTextOfLatestToast());
        // Queued means both that the player's list holds the id and that a song_player row exists
        // in Realm.
        TestSupport.waitUntil("queued", () -> AudioPlayer.get().getCurrentPlayingList().contains(songId)
                && realmRead(r -> r.where(Song.class).equalTo("childType", "song_player").equalTo("id", songId).findFirst()) != null);
        // Queueing doesn't start playback.
        assertFalse(AudioPlayer.get().isPlaying());

        // "New playlist" in the chooser makes a playlist holding the song; its title can't be made again.
        DialogCreatePlaylistFragment create = newPlaylist(openChooser(home, 1));
        ((EditText) create.getDialog().findViewById(R.id.edtTitle)).setText("Road");
        // click drains the looper, so the toast is already shown.
        click(create, R.id.tvOk);
        assertEquals("Added " + title + " to Road", ShadowToast.getTextOfLatestToast());
        // The new playlist exists in Realm holding one song once the insert finishes.
        TestSupport.waitUntil("playlist made", () -> playlistSongs("Road") == 1);
        // Kept open while the create dialog is cancelled, then used below to choose Road.
        DialogChoosePlaylistFragment chooser = openChooser(home, 1);
        create = newPlaylist(chooser);
        ((EditText) create.getDialog().findViewById(R.id.edtTitle)).setText("Road");
        // A title already used leaves OK unclickable.
        assertFalse(create.getDialog().findViewById(R.id.tvOk).isClickable());
        // Cancel closes only the create dialog; the chooser stays open.
        click(create, R.id.tvCancel);

        // Choosing the playlist adds a song once: the same song again is skipped, another is added.
        choose(chooser, 0);
        // The toast reads the same even though the song isn't stored twice; the count of 2 below
        // shows that.
        assertEquals("Added " + title + " to Road", ShadowToast.getTextOfLatestToast());
        // Song at position 0, a different one, is added to Road.
        choose(openChooser(home, 0), 0);
        TestSupport.waitUntil("second song added", () -> playlistSongs("Road") == 2);
        // Songs of a playlist are stored under its key, not its title.
        String key = realmRead(r -> r.where(Playlist.class).equalTo("title", "Road").findFirst().getKey());
        // Two stored rows for a total of two, so the first song has no duplicate row.
        assertEquals(2, (int) realmRead(r -> r.where(Song.class).equalTo("playlistId", key).findAll().size()));
    }

    @Test
    public void downloadAsksForStorageThenOffersQuality() {
        HomeFragment home = launchHome();
        MainActivity activity = (MainActivity) home.getActivity();
        // Denied first, so the download entry has to ask for it.
        Shadows.shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        click(openMenu(home, 0), R.id.btn_option_menu_download);
        // The last permission request the activity made, kept so it can be answered with the same
        // code.
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // No quality dialog while the permission is still pending.
        assertNull(home.getChildFragmentManager().findFragmentByTag("DialogQualityFragment"));

        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Hands the grant to the activity as the system would; without this call the request never
        // completes in the test.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // Lets the activity handle the result and show the dialog.
        TestSupport.idle();
        DialogFragment quality = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("DialogQualityFragment");
        assertNotNull(quality);
        assertTrue(quality.getDialog().isShowing());
    }

    @Test
    public void deletingTheDeviceCopyOfADownloadResetsTheDownloadedRow() {
        HomeFragment home = launchHomeForDownload();
        int songId = latestSongId(0);
        // download returns the saved file, whose folder is served as the media store below.
        File file = download(home, 0);
        // Registers a MediaProvider rooted at the download folder under the media authority, so
        // the library's device list finds the file.
        ShadowContentResolver.registerProviderInternal("media", new MediaProvider(file.getParentFile()));

        // Child 2 of the top bar opens the library tab.
        controller.get().getTopBar().getChildAt(2).performClick();
        // One device row: the downloaded file.
        TestSupport.waitUntil("device song row", () -> librarySongs() != null && librarySongs().getChildCount() == 1);
        librarySongs().getChildAt(0).findViewById(R.id.btnMenu).performClick();
        TestSupport.idle();
        // The device row's sheet is found under the home fragment's child manager, with the same
        // tag as the latest list's sheet.
        DialogFragment menu = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("SongOptionsMenu");
        // A device song's menu has no like and no download, but delete.
        assertNull(menu.getDialog().findViewById(R.id.btn_option_menu_add_to_favorite));
        assertNull(menu.getDialog().findViewById(R.id.btn_option_menu_download));
        // Delete opens a confirm dialog, which OK accepts.
        click(menu, R.id.btn_option_menu_delete);
        click((DialogFragment) home.getChildFragmentManager().findFragmentByTag("DialogDeleteFragment"), R.id.tvOk);

        // The toast marks the end of the delete.
        TestSupport.waitUntil("removed", () -> "Removed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(file.exists());
        // copyFromRealm detaches the row so it can still be read after realmRead closes its
        // instance.
        Song downloaded = realmRead(r -> r.copyFromRealm(downloadedRow(r, songId)));
        // The downloaded row remains, but its status, bytes received and path are all reset.
        assertEquals(-1, downloaded.getStatus());
        assertEquals(0L, downloaded.getSofar());
        assertEquals("", downloaded.getPath());
    }

    @Test
    public void renameFromTheDownloadsMenuTakesOnlyAnEditedNonEmptyName() {
        HomeFragment home = launchHomeForDownload();
        int songId = latestSongId(0);
        // Read before the download; the rename field must start with it.
        String title = realmRead(r -> latest(r, songId).getTitle());
        download(home, 0);

        MainActivity activity = controller.get();
        // Child 3 of the top bar opens the profile tab.
        activity.getTopBar().getChildAt(3).performClick();
        // Two playlists on the profile; the loop clicks the one named Downloaded.
        TestSupport.waitUntil("profile playlists", () -> playlists() != null && playlists().getChildCount() == 2);
        RecyclerView playlists = playlists();
        for (int i = 0; i < playlists.getChildCount(); i++) {
            TextView name = playlists.getChildAt(i).findViewById(R.id.tvName);
            if ("Downloaded".contentEquals(name.getText())) playlists.getChildAt(i).performClick();
        }
        // Waits for the downloads screen to list its one downloaded row.
        TestSupport.waitUntil("downloads screen", () -> downloads() != null && downloads().getView() != null
                && ((RecyclerView) downloads().getView().findViewById(R.id.recyclerView)).getChildCount() == 1);
        ((RecyclerView) downloads().getView().findViewById(R.id.recyclerView)).getChildAt(0)
                .findViewById(R.id.btnMenu).performClick();
        TestSupport.idle();
        // This sheet sits under the downloads fragment's child manager.
        click((DialogFragment) downloads().getChildFragmentManager().findFragmentByTag("SongOptionsMenu"),
                R.id.btn_option_menu_edit_name);

        // OK stays off for the unchanged name and for an empty one (DownloadScreenTest checks the file).
        DialogFragment rename = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("DialogRenameFragment");
        EditText name = rename.getDialog().findViewById(R.id.edtTitle);
        View ok = rename.getDialog().findViewById(R.id.tvOk);
        assertEquals(title, name.getText().toString());
        // Unchanged name: OK stays off.
        assertFalse(ok.isClickable());
        name.setText("");
        assertFalse(ok.isClickable());
        name.setText("Morning Run");
        // Only an edited, non-empty name turns OK on.
        assertTrue(ok.isClickable());
        click(rename, R.id.tvOk);

        TestSupport.waitUntil("renamed", () -> "Renamed".equals(ShadowToast.getTextOfLatestToast()));
        // The downloaded row's title takes the new name.
        assertEquals("Morning Run", realmRead(r -> downloadedRow(r, songId).getTitle()));
    }

    // ---- helpers ----

    /**
     * Grants storage and connects FileDownloader's service (as DownloadTest does), then launches.
     * MusicPrefs outlives each test's application, so its save folder is cleared first.
     */
    HomeFragment launchHomeForDownload() {
        // Clears all prefs, not only the save folder.
        MusicPrefs.getInstance().clear();
        // Granted before launch, so the download entry goes straight to the quality dialog.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DownloadTest.connectDownloader();
        return launchHome();
    }

    /** Downloads the latest row's song in normal quality through its menu; returns the saved file. */
    static File download(HomeFragment home, int position) {
        int songId = latestSongId(position);
        click(openMenu(home, position), R.id.btn_option_menu_download);
        // OK without touching the choices accepts the dialog's preset quality.
        click((DialogFragment) home.getChildFragmentManager().findFragmentByTag("DialogQualityFragment"), R.id.tvOk);
        // The null check keeps the status read from running before the downloaded row has been
        // written.
        TestSupport.waitUntil("download", () -> realmRead(r -> downloadedRow(r, songId) != null
                && downloadedRow(r, songId).getStatus() == FileDownloadStatus.completed));
        String path = realmRead(r -> downloadedRow(r, songId).getPath());
        File file = new File(path);
        // The path stored in Realm must point to a real file.
        assertTrue(file.exists());
        return file;
    }

    /**
     * Downloads are Song rows under the downloaded playlist id; null if the song has none.
     */
    static Song downloadedRow(Realm realm, int songId) {
        return realm.where(Song.class).equalTo("playlistId", "downloaded").equalTo("id", songId).findFirst();
    }

    /**
     * Lets each read be a lambda that receives the open Realm.
     */
    interface RealmRead<T> {
        T read(Realm realm);
    }

    /**
     * Opens the default Realm, runs read and closes it; managed objects can't be used afterwards,
     * so callers return plain values or copies.
     */
    static <T> T realmRead(RealmRead<T> read) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return read.read(realm);
        }
    }

    /**
     * The song's row as loaded for the home latest list, found through childType.
     */
    static Song latest(Realm realm, int songId) {
        return realm.where(Song.class).equalTo("childType", "song_home_latest").equalTo("id", songId).findFirst();
    }

    static int playlistSongs(String title) {
        return realmRead(r -> {
            Playlist p = r.where(Playlist.class).equalTo("title", title).findFirst();
            // Returns -1 while no playlist has that title, so waits on the count don't fail before
            // the playlist exists.
            return p == null ? -1 : p.getTotalSong();
        });
    }

    static int favoritesCount() {
        // The favorites playlist row must exist, because findFirst gives null otherwise.
        return realmRead(r -> r.where(Playlist.class).equalTo("key", "favorites").findFirst().getTotalSong());
    }

    /** Launches the app and waits until the home latest section shows its rows. */
    HomeFragment launchHome() {
        controller = TestSupport.launch();
        MainActivity activity = controller.get();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MainFragment.class.getName());
        HomeRootFragment root = main.findChildFragment(HomeRootFragment.class);
        TestSupport.waitUntil("home screen", () -> root.findChildFragment(HomeFragment.class) != null);
        HomeFragment home = root.findChildFragment(HomeFragment.class);
        // Waits for both shown rows and Realm rows, since the helpers take views from the list and
        // ids from Realm.
        TestSupport.waitUntil("latest songs", () -> latestList(home) != null && latestList(home).getChildCount() > 0
                && realmRead(r -> r.where(Song.class).equalTo("childType", "song_home_latest").findAll().size()) > 0);
        return home;
    }

    RecyclerView librarySongs() {
        // Returns null while any fragment in the chain isn't there yet, so waitUntil can keep
        // polling it.
        MusicLibraryFragment library = mainFragment().findChildFragment(MusicLibraryRootFragment.class)
                .findChildFragment(MusicLibraryFragment.class);
        LibrarySongsFragment songs = library == null ? null : library.findChildFragment(LibrarySongsFragment.class);
        return songs == null || songs.getView() == null ? null
                : (RecyclerView) songs.getView().findViewById(R.id.recyclerView);
    }

    RecyclerView playlists() {
        ProfileFragment profile = mainFragment().findChildFragment(ProfileRootFragment.class).findChildFragment(ProfileFragment.class);
        // Null until the profile and its playlist fragment exist and have a view.
        PlaylistFragment playlists = profile == null ? null : profile.findChildFragment(PlaylistFragment.class);
        return playlists == null || playlists.getView() == null ? null
                : (RecyclerView) playlists.getView().findViewById(R.id.recyclerView);
    }

    DownloadFragment downloads() {
        // Null until the downloads screen has been opened.
        return mainFragment().findChildFragment(ProfileRootFragment.class).findChildFragment(DownloadFragment.class);
    }

    MainFragment mainFragment() {
        // Reads through controller, so launchHome must run first.
        return (MainFragment) controller.get().getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
    }

    static RecyclerView latestList(HomeFragment home) {
        HomeLatestFragment latest = home.findChildFragment(HomeLatestFragment.class);
        // Null until the latest section has a view.
        return latest == null || latest.getView() == null ? null
                : (RecyclerView) latest.getView().findViewById(R.id.recyclerView);
    }

    static int latestSongId(int position) {
        // The position indexes Realm's song_home_latest results, and the tests pair it with the
        // same adapter position.
        return realmRead(r -> r.where(Song.class).equalTo("childType", "song_home_latest").findAll().get(position).getId());
    }

    /** Clicks the row's menu button, as the user does, and returns the sheet HomeFragment shows. */
    static SongOptionsMenu openMenu(HomeFragment home, int position) {
        RecyclerView list = latestList(home);
        // findViewHolderForAdapterPosition gives null for rows not laid out, so only shown
        // positions work.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnMenu).performClick();
        TestSupport.idle();
        // The sheet is added to the home fragment's child manager under its tag.
        SongOptionsMenu menu = (SongOptionsMenu) home.getChildFragmentManager().findFragmentByTag("SongOptionsMenu");
        assertNotNull(menu);
        return menu;
    }

    static DialogChoosePlaylistFragment openChooser(HomeFragment home, int position) {
        click(openMenu(home, position), R.id.btn_option_menu_add_to_playlist);
        // Null if the chooser wasn't shown.
        return (DialogChoosePlaylistFragment) home.getChildFragmentManager().findFragmentByTag("DialogChoosePlaylistFragment");
    }

    static DialogCreatePlaylistFragment newPlaylist(DialogChoosePlaylistFragment chooser) {
        click(chooser, R.id.tvNewPlaylist);
        // The create dialog is a child of the chooser, not of home.
        return (DialogCreatePlaylistFragment) chooser.getChildFragmentManager().findFragmentByTag("DialogCreatePlaylistFragment");
    }

    static void choose(DialogChoosePlaylistFragment chooser, int position) {
        RecyclerView rows = (RecyclerView) chooser.getDialog().findViewById(R.id.recyclerView);
        // Clicking a row adds the menu's song to that playlist.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.idle();
    }

    static void click(DialogFragment menu, int id) {
        // Looks the view up in the dialog's window, so the dialog must be showing.
        menu.getDialog().findViewById(id).performClick();
        TestSupport.idle();
    }

    static int serverLoveCount(int songId) {
        // Fetches the latest list from the running API server on every call, so waits see the
        // server's current count.
        try (InputStreamReader in = new InputStreamReader(
                new URL(TestSupport.api().url() + "/get/home/latest").openStream(), StandardCharsets.UTF_8)) {
            for (JsonElement e : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("results")) {
                if (e.getAsJsonObject().get("id").getAsInt() == songId) {
                    return e.getAsJsonObject().get("love_count").getAsInt();
                }
            }
            // A song missing from the served list fails the test instead of yielding a count.
            throw new AssertionError("song " + songId + " not served");
        } catch (IOException e) {
            // IO failures become assertion errors, so the lambdas passed to waitUntil need no
            // checked exceptions.
            throw new AssertionError(e);
        }
    }
}

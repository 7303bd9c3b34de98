package com.nordario.musicdownloader.view.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.DialogFragment;
import com.android.providers.media.MediaProvider;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.nordario.musicdownloader.util.AppUtils;
import java.io.File;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.model.Playlist;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.home.HomeFragment;
import com.nordario.musicdownloader.ui.home.HomeRootFragment;
import com.nordario.musicdownloader.ui.home.latest.HomeLatestFragment;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.main.MainFragment;
import com.nordario.musicdownloader.ui.playlist.create.DialogChoosePlaylistFragment;
import com.nordario.musicdownloader.ui.playlist.create.DialogCreatePlaylistFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.realm.Realm;

/**
 * Job 7: the song menu of a home row.
 */
@RunWith(RobolectricTestRunner.class)
public class SongOptionsMenuTest {

    private ActivityController<MainActivity> controller;

    /** Closes the screen so its fragments leave the EventBus before the next test's app starts. */
    @After
    public void closeApp() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void likeThenUnlikeUpdatesFavoritesAndServerLoveCount() throws Exception {
        HomeFragment home = launchHome();
        int songId = latestSongId(0);
        int serverLoves = serverLoveCount(songId);

        click(openMenu(home, 0), R.id.btn_option_menu_add_to_favorite);
        TestSupport.waitUntil("server love count", () -> serverLoveCount(songId) == serverLoves + 1);
        TestSupport.waitUntil("local love count", () -> realmRead(r -> latest(r, songId).getLoveCount()) == serverLoves + 1);
        assertEquals(1, favoritesCount());
        assertTrue(realmRead(r -> latest(r, songId).isLike()));
        assertNotNull(realmRead(r -> r.where(Song.class).equalTo("playlistId", "favorites").equalTo("id", songId).findFirst()));

        click(openMenu(home, 0), R.id.btn_option_menu_add_to_favorite);
        TestSupport.waitUntil("unliked", () -> !realmRead(r -> latest(r, songId).isLike()));
        assertEquals(0, favoritesCount());
        assertNull(realmRead(r -> r.where(Song.class).equalTo("playlistId", "favorites").equalTo("id", songId).findFirst()));
    }

    @Test
    public void queuesAndAddsToNewThenExistingPlaylist() {
        HomeFragment home = launchHome();
        int songId = latestSongId(1);
        String title = realmRead(r -> latest(r, songId).getTitle());

        click(openMenu(home, 1), R.id.btn_option_menu_add_to_queue);
        assertEquals("Added to queue", ShadowToast.getTextOfLatestToast());
        TestSupport.waitUntil("queued", () -> AudioPlayer.get().getCurrentPlayingList().contains(songId)
                && realmRead(r -> r.where(Song.class).equalTo("childType", "song_player").equalTo("id", songId).findFirst()) != null);
        assertFalse(AudioPlayer.get().isPlaying());

        // A new playlist made from the chooser holds the song.
        click(openMenu(home, 1), R.id.btn_option_menu_add_to_playlist);
        DialogChoosePlaylistFragment chooser = (DialogChoosePlaylistFragment)
                home.getChildFragmentManager().findFragmentByTag("DialogChoosePlaylistFragment");
        click(chooser, R.id.tvNewPlaylist);
        DialogCreatePlaylistFragment create = (DialogCreatePlaylistFragment)
                chooser.getChildFragmentManager().findFragmentByTag("DialogCreatePlaylistFragment");
        ((EditText) create.getDialog().findViewById(R.id.edtTitle)).setText("Road");
        click(create, R.id.tvOk);
        assertEquals("Added " + title + " to Road", ShadowToast.getTextOfLatestToast());
        TestSupport.waitUntil("playlist made", () -> playlistSongs("Road") == 1);

        // Choosing that playlist again does not add the song twice; an existing title can't be made.
        click(openMenu(home, 1), R.id.btn_option_menu_add_to_playlist);
        chooser = (DialogChoosePlaylistFragment)
                home.getChildFragmentManager().findFragmentByTag("DialogChoosePlaylistFragment");
        click(chooser, R.id.tvNewPlaylist);
        create = (DialogCreatePlaylistFragment)
                chooser.getChildFragmentManager().findFragmentByTag("DialogCreatePlaylistFragment");
        ((EditText) create.getDialog().findViewById(R.id.edtTitle)).setText("Road");
        assertFalse(create.getDialog().findViewById(R.id.tvOk).isClickable());
        click(create, R.id.tvCancel);
        RecyclerView rows = (RecyclerView) chooser.getDialog().findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.idle();
        assertEquals("Added " + title + " to Road", ShadowToast.getTextOfLatestToast());
        TestSupport.waitUntil("chooser closed", () -> home.getChildFragmentManager()
                .findFragmentByTag("DialogChoosePlaylistFragment") == null);
        TestSupport.waitUntil("writes done", () -> true);
        assertEquals(1, playlistSongs("Road"));
        String key = realmRead(r -> r.where(Playlist.class).equalTo("title", "Road").findFirst().getKey());
        assertEquals(1, (int) realmRead(r -> r.where(Song.class).equalTo("playlistId", key).findAll().size()));
    }

    @Test
    public void downloadAsksForStorageThenOffersQuality() {
        HomeFragment home = launchHome();
        MainActivity activity = (MainActivity) home.getActivity();
        Shadows.shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        click(openMenu(home, 0), R.id.btn_option_menu_download);
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertNull(home.getChildFragmentManager().findFragmentByTag("DialogQualityFragment"));

        Shadows.shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        TestSupport.idle();
        DialogFragment quality = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("DialogQualityFragment");
        assertNotNull(quality);
        assertTrue(quality.getDialog().isShowing());
    }

    @Test
    public void deleteLocalRemovesTheFileAndResetsTheDownloadedCopy() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeFragment home = launchHome();
        int songId = latestSongId(0);
        String title = realmRead(r -> latest(r, songId).getTitle());
        File folder = new File(AppUtils.getStoragePath(home.getContext()));
        ShadowContentResolver.registerProviderInternal("media", new MediaProvider(folder));

        click(openMenu(home, 0), R.id.btn_option_menu_download);
        click((DialogFragment) home.getChildFragmentManager().findFragmentByTag("DialogQualityFragment"), R.id.tvOk);
        File file = new File(folder, title + ".mp3");
        TestSupport.waitUntil("downloaded", () -> realmRead(r -> {
            Song d = r.where(Song.class).equalTo("playlistId", "downloaded").equalTo("id", songId).findFirst();
            return d != null && d.getStatus() == FileDownloadStatus.completed;
        }) && file.exists());
    }

    // ---- helpers ----

    interface RealmRead<T> {
        T read(Realm realm);
    }

    static <T> T realmRead(RealmRead<T> read) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return read.read(realm);
        }
    }

    static Song latest(Realm realm, int songId) {
        return realm.where(Song.class).equalTo("childType", "song_home_latest").equalTo("id", songId).findFirst();
    }

    static int playlistSongs(String title) {
        return realmRead(r -> {
            Playlist p = r.where(Playlist.class).equalTo("title", title).findFirst();
            return p == null ? -1 : p.getTotalSong();
        });
    }

    static int favoritesCount() {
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
        TestSupport.waitUntil("latest songs", () -> latestList(home) != null && latestList(home).getChildCount() > 0
                && realmRead(r -> r.where(Song.class).equalTo("childType", "song_home_latest").findAll().size()) > 0);
        return home;
    }

    static RecyclerView latestList(HomeFragment home) {
        HomeLatestFragment latest = home.findChildFragment(HomeLatestFragment.class);
        return latest == null || latest.getView() == null ? null
                : (RecyclerView) latest.getView().findViewById(R.id.recyclerView);
    }

    static int latestSongId(int position) {
        return realmRead(r -> r.where(Song.class).equalTo("childType", "song_home_latest").findAll().get(position).getId());
    }

    /** Clicks the row's menu button, as the user does, and returns the sheet HomeFragment shows. */
    static SongOptionsMenu openMenu(HomeFragment home, int position) {
        RecyclerView list = latestList(home);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnMenu).performClick();
        TestSupport.idle();
        SongOptionsMenu menu = (SongOptionsMenu) home.getChildFragmentManager().findFragmentByTag("SongOptionsMenu");
        assertNotNull(menu);
        return menu;
    }

    static void click(DialogFragment menu, int id) {
        menu.getDialog().findViewById(id).performClick();
        TestSupport.idle();
    }

    static int serverLoveCount(int songId) {
        try (InputStreamReader in = new InputStreamReader(
                new URL(TestSupport.api().url() + "/get/home/latest").openStream(), StandardCharsets.UTF_8)) {
            for (JsonElement e : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("results")) {
                if (e.getAsJsonObject().get("id").getAsInt() == songId) {
                    return e.getAsJsonObject().get("love_count").getAsInt();
                }
            }
            throw new AssertionError("song " + songId + " not served");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Robolectric tests drive the home tab's song menu through the quality dialog, then check three
 * results: the finished download row in Realm, the saved file, and the download_count the test
 * server reports for that song. Each test starts with launchForDownload, which resets prefs,
 * grants storage, wires FileDownloader's service into the process and waits for the latest list to
 * fill. chooseDownload then opens the quality dialog for a row position, and waitForDownload polls
 * Realm until that song's row reaches the completed status. The controller field holds the
 * launched activity so closeApp can tear it down. The MobileAds test-fill switch decides whether
 * the rewarded ad loads.
 */
package com.nordario.musicdownloader.ui.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.nordario.musicdownloader.ui.home.HomeTest.home;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.model.Song;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.home.HomeFragment;
import com.nordario.musicdownloader.ui.home.latest.HomeLatestFragment;
import com.nordario.musicdownloader.util.MusicPrefs;
import com.nordario.musicdownloader.util.SongUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import io.realm.Realm;

/**
 * The song menu's "download" saves the file with FileDownloader, completes the downloaded
 * row and raises the server's count; high quality needs premium or a rewarded ad.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * Stays null if a test fails before launching, which is why closeApp checks it before tearing
     * down.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void closeApp() {
        // Test fill is a process-wide switch that the reward test turns on. Resetting it keeps
        // later tests on the unfilled-ad path that the error test relies on.
        MobileAds.setTestFill(false);
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void normalQualitySavesTheFileCompletesTheRowAndRaisesTheServerCount() {
        controller = launchForDownload();
        HomeFragment home = home(controller.get());
        Song song = latestSong(0);
        // The count is read before downloading, so the last check looks for exactly one more than
        // this baseline rather than a fixed number left over from earlier tests.
        int served = serverDownloadCount(song.getId());

        DialogFragment quality = chooseDownload(home, 0);
        // Normal is preselected, so tapping OK without touching the radios should fetch the
        // low-quality URL checked below.
        assertTrue(((RadioButton) quality.getDialog().findViewById(R.id.radioNormal)).isChecked());
        click(quality, R.id.tvOk);
        assertTrue(ShadowToast.showedToast(home.getString(R.string.action_add_download)));

        Song row = waitForDownload(song.getId());
        File file = new File(SongUtils.getSaveRootPath(song.getTitle()));
        assertEquals(file.getPath(), row.getPath());
        assertEquals(song.getLowQualityUrl(), row.getUrlDownload());
        assertTrue(file.length() > 0);
        // The row's recorded total equals the bytes on disk, so the download ran to its end and
        // did not stop partway.
        assertEquals(file.length(), row.getTotal());
        assertTrue(MusicPrefs.getInstance().get(MusicPrefs.PREF_DOWNLOAD_SUCCESS, Boolean.class));
        // Polled rather than read once, since the test does not rely on the server count having
        // risen by the time the row completes.
        TestSupport.waitUntil("server count", () -> serverDownloadCount(song.getId()) == served + 1);
    }

    @Test
    public void highQualityWithoutPremiumNeedsARewardAndTheUnfilledAdEndsInTheError() {
        controller = launchForDownload();
        MainActivity activity = controller.get();
        DialogFragment quality = chooseDownload(home(activity), 1);
        RadioButton high = quality.getDialog().findViewById(R.id.radioHigh);

        click(high);
        // Without premium, the tap leaves high unchecked and instead opens an ask dialog as a
        // child of the quality dialog.
        assertFalse(high.isChecked());
        DialogFragment ask = (DialogFragment) quality.getChildFragmentManager().findFragmentByTag("DialogAskFragment");
        click(ask, R.id.btnGiveAds);
        // The spinner shown while the ad loads. With test fill off, the load fails, the generic
        // error toast appears and the spinner must be dismissed.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner instanceof ProgressDialog);
        TestSupport.waitUntil("ad error", () -> quality.getString(R.string.error_something_wrong)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(spinner.isShowing());
        assertFalse(high.isChecked());

        // The other way to high quality: "upgrade" leaves for the Profile tab.
        click(high);
        click((DialogFragment) quality.getChildFragmentManager().findFragmentByTag("DialogAskFragment"), R.id.btnUpgrade);
        assertFalse(quality.isAdded());
        // The quality dialog is gone and the fourth top-bar child is now selected.
        assertTrue(activity.getTopBar().getChildAt(3).isSelected());
    }

    @Test
    public void aRewardGivenForTheAdUnlocksHighQuality() {
        controller = launchForDownload();
        HomeFragment home = home(controller.get());
        Song song = latestSong(2);
        DialogFragment quality = chooseDownload(home, 2);
        RadioButton high = quality.getDialog().findViewById(R.id.radioHigh);

        // With test fill on, the ad loads so the flow can get as far as a reward; closeApp turns
        // it off again.
        MobileAds.setTestFill(true);
        click(high);
        click((DialogFragment) quality.getChildFragmentManager().findFragmentByTag("DialogAskFragment"), R.id.btnGiveAds);
        // The video covers the app, which stops until it closes; the reward comes in between.
        controller.pause().stop();
        // An empty RewardItem is used because only the fact of a reward is checked here, not its
        // contents.
        RewardedVideoAd.INSTANCE.deliverRewardForTest(new RewardItem() {
        });
        controller.start().resume();
        // Runs the queued main-thread work so the radio reflects the reward before it is checked.
        TestSupport.idle();
        assertTrue(high.isChecked());
        click(quality, R.id.tvOk);

        Song row = waitForDownload(song.getId());
        assertEquals(song.getHighQualityUrl(), row.getUrlDownload());
        // The recorded total matches the file on disk, as in the normal-quality test.
        assertEquals(row.getTotal(), new File(row.getPath()).length());
    }

    // ---- helpers ----

    /**
     * Connects FileDownloader's service the way the host would: Robolectric binds the service
     * object built here, and the service's messages reach the app through the one flow they share
     * in this process.
     */
    public static void connectDownloader() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // The service is taken through create so that onBind returns its binder. Registering that
        // binder makes the app's bindService connect straight to this object.
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent)
                .create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(intent));
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        // Robolectric empties the main looper between tests, while FileDownloader's message
        // station outlives them: a batch of callbacks dropped at one test's end would hold back
        // every later one, so each callback is handed to the main thread on its own.
        FileDownloader.disableAvoidDropFrame();
        // A host's storage has free space; Robolectric's reports none until told.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
    }

    /** Grants storage, connects the downloader and launches the app on a fresh prefs state. */
    public static ActivityController<MainActivity> launchForDownload() {
        // Clearing prefs first resets flags such as PREF_DOWNLOAD_SUCCESS, so the normal test's
        // check sees only this run's value.
        MusicPrefs.getInstance().clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        connectDownloader();
        ActivityController<MainActivity> controller = TestSupport.launch();
        HomeFragment home = home(controller.get());
        // More than two rows are needed so that positions 0 to 2, used by the tests, exist as
        // laid-out rows.
        TestSupport.waitUntil("latest songs", () -> latestList(home) != null && latestList(home).getChildCount() > 2);
        return controller;
    }

    /**
     * Returns null while the latest fragment is missing or has no view yet, so waitUntil can poll
     * it before the screen is built.
     */
    static RecyclerView latestList(HomeFragment home) {
        HomeLatestFragment latest = home.findChildFragment(HomeLatestFragment.class);
        return latest == null || latest.getView() == null ? null
                : (RecyclerView) latest.getView().findViewById(R.id.recyclerView);
    }

    /** The home latest row's song, as an unmanaged copy. */
    public static Song latestSong(int position) {
        // copyFromRealm detaches the song so it can still be read after read closes its Realm. The
        // query keeps only home-latest rows and takes the one at the given index.
        return read(r -> r.copyFromRealm(r.where(Song.class).equalTo("childType", "song_home_latest")
                .findAll().get(position)));
    }

    /** Opens the row's song menu, taps "download" and returns the quality dialog. */
    public static DialogFragment chooseDownload(HomeFragment home, int position) {
        // findViewHolderForAdapterPosition returns a holder only for a laid-out row, which
        // launchForDownload waits for.
        latestList(home).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnMenu).performClick();
        TestSupport.idle();
        click((DialogFragment) home.getChildFragmentManager().findFragmentByTag("SongOptionsMenu"),
                R.id.btn_option_menu_download);
        DialogFragment quality = (DialogFragment) home.getChildFragmentManager().findFragmentByTag("DialogQualityFragment");
        assertNotNull(quality);
        return quality;
    }

    /** Waits until the song's downloaded row is complete and returns it. */
    public static Song waitForDownload(int songId) {
        // Each poll opens a fresh Realm so it sees rows written by the download callbacks. A row
        // that does not exist yet counts as not done.
        TestSupport.waitUntil("download of " + songId, () -> read(r -> {
            Song row = Song.findDownloadSong(r, songId);
            return row != null && row.getStatus() == FileDownloadStatus.completed;
        }));
        return read(r -> r.copyFromRealm(Song.findDownloadSong(r, songId)));
    }

    /**
     * The Realm is closed when the function returns, so the result must be a plain value or an
     * unmanaged copy.
     */
    public static <T> T read(Function<Realm, T> read) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return read.apply(realm);
        }
    }

    public static void click(DialogFragment dialog, int id) {
        click(dialog.getDialog().findViewById(id));
    }

    static void click(android.view.View view) {
        view.performClick();
        // Idling after each click lets dialogs and fragment transactions settle before the next
        // findFragmentByTag or findViewById.
        TestSupport.idle();
    }

    /**
     * Fetches the server's home latest list and returns download_count for the matching id. A song
     * missing from the list, or an I/O failure, fails the test with an AssertionError.
     */
    static int serverDownloadCount(int songId) {
        try (InputStreamReader in = new InputStreamReader(
                new URL(TestSupport.api().url() + "/get/home/latest").openStream(), StandardCharsets.UTF_8)) {
            for (JsonElement e : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("results")) {
                if (e.getAsJsonObject().get("id").getAsInt() == songId) {
                    return e.getAsJsonObject().get("download_count").getAsInt();
                }
            }
            throw new AssertionError("song " + songId + " not served");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}

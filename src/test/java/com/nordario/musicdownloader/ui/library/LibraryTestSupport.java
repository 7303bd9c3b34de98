/*
 * Static helpers shared by the library and playlist tests; the private constructor keeps the class
 * from being created. wav writes short PCM WAV files and registers their durations with
 * ShadowMediaPlayer, and launchWithMusic serves a folder of them through a MediaProvider.
 * launchWithMusic and close bracket every test, because AudioPlayer is a process-wide singleton
 * whose queue would otherwise carry over from one test to the next. The waiting helpers poll
 * through TestSupport.waitUntil until the interface catches up. rows and row read only the
 * RecyclerView's attached children, so rows that are not laid out are never seen.
 */
package com.nordario.musicdownloader.ui.library;

import static java.util.Arrays.asList;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.manager.DBManager;
import com.nordario.musicdownloader.service.AudioPlayer;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.main.MainFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * What the library and playlist tests share: device music in a folder behind the media store
 * stand-in, opening the app's tabs, reading list rows and tapping views.
 */
public final class LibraryTestSupport {

    /**
     * These are child positions in the activity's top bar: openLibrary taps child TAB_LIBRARY.
     */
    public static final int TAB_LIBRARY = 2;
    public static final int TAB_PROFILE = 3;

    private LibraryTestSupport() {
    }

    /**
     * Writes "name.wav" (8000 bytes a second of silence) last modified at modifiedMillis, and tells
     * the MediaPlayer stand-in how long it plays.
     */
    public static File wav(File folder, String name, int seconds, long modifiedMillis) throws IOException {
        File file = new File(folder, name + ".wav");
        // At 8000 bytes a second, 3 seconds gives 24000 data bytes.
        int data = 8000 * seconds;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            // DataOutputStream writes big-endian values and RIFF fields are little-endian, hence
            // reverseBytes on every number. The RIFF size counts all bytes after the first eight:
            // 36 header bytes plus the data, so 24036 for 3 seconds.
            out.writeInt(Integer.reverseBytes(36 + data));
            out.writeBytes("WAVEfmt ");
            // A 16-byte fmt chunk for PCM (format 1) with a single channel.
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            // The sample rate and the byte rate are both 8000 because each frame is one 8-bit mono
            // sample, which the block align of 1 and the 8 bits per sample below match.
            out.writeInt(Integer.reverseBytes(8000));
            out.writeInt(Integer.reverseBytes(8000));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 8));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(data));
            // The data bytes are all zero; only the length matters, since it sets the size fields
            // above.
            out.write(new byte[data]);
        }
        // The tests' newest-first and oldest-first orders rest on this modification time.
        file.setLastModified(modifiedMillis);
        // The entry is keyed by the file's absolute path and gives a duration of seconds times
        // 1000 milliseconds, so 3 seconds is 3000 ms, with 0 as the second argument.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        return file;
    }

    /**
     * Puts the media store stand-in over folder, grants storage and launches the app. The player
     * is a singleton that outlives each test's application, so its queue starts empty here.
     */
    public static ActivityController<MainActivity> launchWithMusic(File folder) {
        AudioPlayer.get().getCurrentPlayingList().clear();
        // Queries for the "media" authority now go to a MediaProvider that reads this folder.
        ShadowContentResolver.registerProviderInternal("media", new MediaProvider(folder));
        Application application = RuntimeEnvironment.getApplication();
        // Storage permission is granted before the launch, so it is already held when the app
        // starts.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return TestSupport.launch();
    }

    /**
     * Ends the app of a test: the activity is destroyed, so its screens leave the event bus, and
     * the player's queue is emptied for the next test.
     */
    public static void close(ActivityController<MainActivity> controller) {
        // The pause, stop, destroy order follows the activity lifecycle; a null controller from a
        // failed setup is skipped, so the player is still reset.
        if (controller != null) controller.pause().stop().destroy();
        // Playback is stopped before the queue is cleared.
        AudioPlayer.get().stopPlayer();
        AudioPlayer.get().getCurrentPlayingList().clear();
    }

    public static MainFragment main(MainActivity activity) {
        // MainFragment is looked up by the tag equal to its class name; it is null if no fragment
        // has that tag.
        return (MainFragment) activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
    }

    /**
     * Taps a tab of the top bar and returns the Library screen once it is there.
     */
    public static MusicLibraryFragment openLibrary(MainActivity activity) {
        activity.getTopBar().getChildAt(TAB_LIBRARY).performClick();
        // The checks run in order: the root exists, the library fragment is added, and it is the
        // visible screen; the fragment is returned only after all three hold.
        TestSupport.waitUntil("the library screen", () -> libraryRoot(activity) != null
                && libraryRoot(activity).findChildFragment(MusicLibraryFragment.class) != null
                && libraryRoot(activity).findChildFragment(MusicLibraryFragment.class).isSupportVisible());
        return libraryRoot(activity).findChildFragment(MusicLibraryFragment.class);
    }

    public static MusicLibraryRootFragment libraryRoot(MainActivity activity) {
        return main(activity).findChildFragment(MusicLibraryRootFragment.class);
    }

    /**
     * Taps the page tab at position in the tab strip.
     */
    public static void selectTab(TabLayout tabs, int position) {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        // The tab click is handled through posted work, so the looper is run until idle before
        // callers read the page.
        TestSupport.idle();
    }

    /**
     * The titles of the player's queue, in play order; null while a Realm transaction is changing
     * the queue on its own thread.
     */
    public static List<String> queue() {
        List<String> titles = new ArrayList<>();
        try {
            for (int id : AudioPlayer.get().getCurrentPlayingList()) {
                // Each queue entry is a song id that DBManager resolves to its title.
                titles.add(DBManager.get().find(id).getTitle());
            }
        } catch (ConcurrentModificationException e) {
            // Returning null makes every expected.equals(queue()) false, so a waiting caller
            // simply polls again.
            return null;
        }
        return titles;
    }

    /**
     * The texts of the view with textId in each row of the list, top to bottom.
     */
    public static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Only attached child views are read, so rows scrolled out of the list are not part of the
        // result.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            // Children that have no view with textId are skipped instead of failing.
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    /**
     * Waits until the rows of the list show these texts in the view textId, top to bottom.
     */
    public static void expectRows(RecyclerView list, int textId, String... texts) {
        List<String> expected = asList(texts);
        TestSupport.waitUntil("rows " + expected, () -> expected.equals(rows(list, textId)));
    }

    /**
     * The row of the list whose view textId shows text.
     */
    public static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            // contentEquals compares the CharSequence itself, so styled text still matches plain
            // text.
            if (view != null && text.contentEquals(view.getText())) return list.getChildAt(i);
        }
        // The failure message lists the row texts that were visible, to show what was found
        // instead.
        throw new AssertionError("No row " + text + " in " + rows(list, textId));
    }

    /**
     * Waits for the dialog with this tag to be shown by the fragment manager.
     */
    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T dialog(FragmentManager manager, String tag) {
        TestSupport.waitUntil("dialog " + tag, () -> {
            Fragment fragment = manager.findFragmentByTag(tag);
            // The fragment exists before its dialog is created and shown, so all three conditions
            // are checked before the dialog's views are touched.
            return fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing();
        });
        // The cast is unchecked; a tag that belongs to another dialog type fails with a
        // ClassCastException in the caller.
        return (T) manager.findFragmentByTag(tag);
    }

    /**
     * A finger's tap: press and release on the view, so a view that is not clickable ignores it.
     */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Both events are at (1, 1) inside the view, and the release comes 10 ms after the press,
        // like a short tap.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // The events are returned to MotionEvent's pool once they have been dispatched.
        down.recycle();
        up.recycle();
        // A view handles a tap by posting its click, so the looper is run until idle before the
        // caller checks the result.
        TestSupport.idle();
    }
}

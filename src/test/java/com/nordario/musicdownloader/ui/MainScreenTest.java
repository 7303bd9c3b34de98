/*
 * Launches the main screen and checks for MainFragment, five tabs, the mini player and a visible
 * home root, then taps the tabs from last to first. After each tap, only the root fragment at that
 * tab's index may be shown, and that tab must be selected.
 */
package com.nordario.musicdownloader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.ui.home.HomeFragment;
import com.nordario.musicdownloader.ui.home.HomeRootFragment;
import com.nordario.musicdownloader.ui.library.MusicLibraryRootFragment;
import com.nordario.musicdownloader.ui.main.MainFragment;
import com.nordario.musicdownloader.ui.profile.ProfileRootFragment;
import com.nordario.musicdownloader.ui.search.SearchRootFragment;
import com.nordario.musicdownloader.ui.setting.SettingRootFragment;
import com.nordario.musicdownloader.view.TopBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app starts on MainFragment with five tabs, and choosing a tab shows its root.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startsWithFiveTabsAndSwitchesBetweenThem() {
        MainActivity activity = TestSupport.launch().get();
        // Fragments here are looked up with their class name as the tag.
        MainFragment main = (MainFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MainFragment.class.getName());
        assertNotNull(main);
        TopBar topBar = activity.getTopBar();
        assertEquals(5, topBar.getChildCount());
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.miniPlayerContainer));

        HomeRootFragment home = main.findChildFragment(HomeRootFragment.class);
        assertTrue(home.isSupportVisible());
        // The home content is added later, so the test waits for it.
        TestSupport.waitUntil("home screen", () -> home.findChildFragment(HomeFragment.class) != null);

        Class<?>[] roots = {HomeRootFragment.class, SearchRootFragment.class,
                MusicLibraryRootFragment.class, ProfileRootFragment.class, SettingRootFragment.class};
        // Going from 4 down makes every tap a change of tab: 0 to 4, then 4 to 3 and so on, so no
        // tap is a reselect.
        for (int tab = 4; tab >= 0; tab--) {
            topBar.getChildAt(tab).performClick();
            TestSupport.idle();
            for (int i = 0; i < roots.length; i++) {
                Fragment root = main.getChildFragmentManager().findFragmentByTag(roots[i].getName());
                // The message names the fragment; roots must list the root fragments in tab order.
                assertEquals(roots[i].getSimpleName(), i == tab, !root.isHidden());
            }
            assertTrue(topBar.getChildAt(tab).isSelected());
        }
        // Tab 4 was the first one left, so it must now be deselected.
        assertFalse(topBar.getChildAt(4).isSelected());
    }
}

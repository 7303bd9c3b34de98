/*
 * Robolectric tests for the Settings tab. Each download switch must match its pref at start and
 * write the new value on every flip. The quality button must refuse non-premium users with a toast
 * and open the quality dialog for premium ones. openSettings launches the app, clicks the tab and
 * waits until SettingFragment is visible, keeping controller so tearDown can destroy the activity.
 * tearDown also resets premium and download quality, because MusicPrefs is shared across tests.
 */
package com.nordario.musicdownloader.ui.setting;

import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.dialog;
import static com.nordario.musicdownloader.ui.library.LibraryTestSupport.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.util.MusicPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The Settings tab's switches write their prefs; default quality is chosen through
 * SettingQualityFragment by premium users only.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Position of the Settings tab among the top bar's children.
     */
    private static final int TAB_SETTINGS = 4;

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        MusicPrefs.getInstance().put(MusicPrefs.PREF_PREMIUM, false);
        MusicPrefs.getInstance().put(MusicPrefs.PREF_DOWNLOAD_QUALITY, 0);
        if (controller != null) controller.pause().stop().destroy();
    }

    private SettingFragment openSettings() {
        controller = TestSupport.launch();
        MainActivity activity = controller.get();
        activity.getTopBar().getChildAt(TAB_SETTINGS).performClick();
        // main(activity) from LibraryTestSupport gives the fragment that holds the settings root
        // as a child.
        SettingRootFragment root = main(activity).findChildFragment(SettingRootFragment.class);
        TestSupport.waitUntil("the settings", () -> root.findChildFragment(SettingFragment.class) != null
                && root.findChildFragment(SettingFragment.class).isSupportVisible());
        return root.findChildFragment(SettingFragment.class);
    }

    /**
     * Clicks, then drains the main looper so the pref write and any toast happen before the
     * checks.
     */
    private static void click(View view) {
        view.performClick();
        TestSupport.idle();
    }

    @Test
    public void switchesWriteTheirPrefs() {
        View view = openSettings().getView();
        // prefs and ids are parallel arrays: index i pairs a pref key with its switch.
        String[] prefs = {MusicPrefs.PREF_DOWNLOAD_NOTIFICATION, MusicPrefs.PREF_DOWNLOAD_VIBRATE};
        int[] ids = {R.id.swDownloadNotification, R.id.swDownloadVibrate};
        for (int i = 0; i < ids.length; i++) {
            SwitchCompat sw = view.findViewById(ids[i]);
            // The pref key is the assert message, so a failure names the switch; the switch must
            // start from the stored value.
            assertEquals(prefs[i], MusicPrefs.getInstance().get(prefs[i], Boolean.class), sw.isChecked());
            // Two flips check both directions and leave the switch and its pref as they began.
            for (int flip = 0; flip < 2; flip++) {
                boolean was = sw.isChecked();
                click(sw);
                assertEquals(!was, sw.isChecked());
                assertEquals(prefs[i], !was, MusicPrefs.getInstance().get(prefs[i], Boolean.class));
            }
        }
    }

    @Test
    public void defaultQualityIsForPremiumOnly() {
        SettingFragment settings = openSettings();
        View view = settings.getView();
        TextView quality = view.findViewById(R.id.tvQuality);

        // Not premium yet, since tearDown keeps it off, so the click only toasts.
        click(view.findViewById(R.id.btnQuality));
        assertEquals(settings.getString(R.string.msg_setting_quality_premium), ShadowToast.getTextOfLatestToast());
        // No quality dialog was added under its tag.
        assertNull(settings.getChildFragmentManager().findFragmentByTag("SettingQualityFragment"));

        // Setting the pref directly is enough, because the click below reads premium at that
        // moment.
        MusicPrefs.getInstance().put(MusicPrefs.PREF_PREMIUM, true);
        click(view.findViewById(R.id.btnQuality));
        // Finds the SettingQualityFragment added under that tag to the settings' child manager.
        SettingQualityFragment dialog = dialog(settings.getChildFragmentManager(), "SettingQualityFragment");
        click(dialog.getView().findViewById(R.id.radioHigh));
        click(dialog.getView().findViewById(R.id.tvOk));
        // TYPE_HIGH is the value stored for the high radio choice once OK is pressed.
        assertEquals(Integer.valueOf(SettingQualityFragment.TYPE_HIGH),
                MusicPrefs.getInstance().get(MusicPrefs.PREF_DOWNLOAD_QUALITY, Integer.class));
        // The quality label on the settings screen shows the new choice after OK.
        assertEquals(settings.getString(R.string.quality_high), quality.getText().toString());
    }
}

/*
 * Robolectric tests that press the profile's upgrade button, reach the premium screen and press
 * buy. They check the toast, the analytics log line, the premium flag and whether the upgrade
 * button stays visible. Each test launches MainActivity, opens the profile through LoginSyncTest
 * and reaches the premium screen through upgrade; the paid test sets the billing answer before its
 * click. The billing answer and the premium pref are process-wide, so tearDown resets both and
 * destroys the activity, which keeps later tests independent of the order they run in.
 */
package com.nordario.musicdownloader.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.stub.billing.PremiumBilling;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.setting.SettingPremiumFragment;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.MusicPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile's "upgrade" opens SettingPremiumFragment; buying asks the billing stand-in,
 * whose unpaid answer is reported to the user and leaves premium off. Only a paid answer turns it
 * on.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    /**
     * Held so tearDown can stop and destroy the activity each test launched; it stays null if a
     * test fails before launching.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // Puts the billing answer back to unpaid, which the unpaid test relies on as its starting
        // state whatever ran before it.
        PremiumBilling.setAnswerPaidForTest(false);
        // The shared MusicPrefs instance keeps values across tests, so premium set by the paid
        // test would otherwise hide the upgrade button in later tests.
        MusicPrefs.getInstance().put(MusicPrefs.PREF_PREMIUM, false);
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * Clicks upgrade on the shown profile, then waits until the premium screen is both attached
     * under the profile root and the visible fragment, and returns it so its buttons can be
     * clicked.
     */
    private static SettingPremiumFragment upgrade(MainActivity activity, ProfileFragment profile) {
        profile.getView().findViewById(R.id.btnUpgradeAccount).performClick();
        ProfileRootFragment root = LoginSyncTest.root(activity);
        TestSupport.waitUntil("the premium screen", () -> root.findChildFragment(SettingPremiumFragment.class) != null
                && root.findChildFragment(SettingPremiumFragment.class).isSupportVisible());
        return root.findChildFragment(SettingPremiumFragment.class);
    }

    /**
     * Clicks, then drains pending main-thread work so the toast, the pref write and any navigation
     * are done before the asserts.
     */
    private static void click(View view) {
        view.performClick();
        TestSupport.idle();
    }

    @Test
    public void unpaidAnswerTellsTheUserAndPremiumStaysOff() {
        controller = TestSupport.launch();
        MainActivity activity = controller.get();
        ProfileFragment profile = LoginSyncTest.openProfile(activity);
        SettingPremiumFragment premium = upgrade(activity, profile);
        View view = premium.getView();
        // Before any purchase the price label already shows the unavailable text.
        assertEquals(activity.getString(R.string.premium_price_unavailable),
                ((TextView) view.findViewById(R.id.tvPrice)).getText().toString());

        click(view.findViewById(R.id.btnBuy));
        assertEquals(activity.getString(R.string.msg_purchase_error), ShadowToast.getTextOfLatestToast());
        // Only the start of the log message is matched, so whatever follows the event name doesn't
        // matter.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("event purchase_error")));
        assertFalse(AppUtils.isPremium());
        // A failed buy leaves the premium screen open; the close button is what leaves it.
        assertTrue(premium.isSupportVisible());

        click(view.findViewById(R.id.btnClose));
        TestSupport.waitUntil("back on the profile", profile::isSupportVisible);
        // Premium is still off, so the profile keeps offering upgrade.
        assertEquals(View.VISIBLE, profile.getView().findViewById(R.id.btnUpgradeAccount).getVisibility());
    }

    @Test
    public void paidAnswerTurnsPremiumOnAndHidesUpgrade() {
        controller = TestSupport.launch();
        MainActivity activity = controller.get();
        ProfileFragment profile = LoginSyncTest.openProfile(activity);
        SettingPremiumFragment premium = upgrade(activity, profile);

        // Set only once the premium screen is open, so the buy click is what sees the paid answer.
        PremiumBilling.setAnswerPaidForTest(true);
        click(premium.getView().findViewById(R.id.btnBuy));
        assertTrue(AppUtils.isPremium());
        assertEquals(activity.getString(R.string.msg_purchase_success), ShadowToast.getTextOfLatestToast());
        // A paid buy returns to the profile on its own, without the close button.
        TestSupport.waitUntil("back on the profile", profile::isSupportVisible);
        // GONE rather than INVISIBLE: for premium users the button takes no space on the profile.
        assertEquals(View.GONE, profile.getView().findViewById(R.id.btnUpgradeAccount).getVisibility());
    }
}

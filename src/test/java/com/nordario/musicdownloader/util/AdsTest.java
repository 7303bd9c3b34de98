/*
 * Robolectric tests for the two ad containers in the launched app: the charts banner container and
 * the player's native ad container. adContainers launches the app, waits for the charts fragment
 * and returns both containers, and each test then asserts on every container. With no fill, each
 * container holds one AdView and is hidden; with premium set before launch, nothing is added.
 * tearDown resets premium and destroys the activity.
 */
package com.nordario.musicdownloader.util;

import static com.nordario.musicdownloader.ui.player.FullPlayerTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.TestSupport;
import com.nordario.musicdownloader.ui.MainActivity;
import com.nordario.musicdownloader.ui.home.charts.HomeChartsFragment;
import com.nordario.musicdownloader.ui.player.detail.PlayerFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * With the ads stand-in answering no fill, the banner container (AdUtils) and the player's
 * NativeAdLayout request an ad and then hide; for premium users no ad is requested at all.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        MusicPrefs.getInstance().put(MusicPrefs.PREF_PREMIUM, false);
        if (controller != null) controller.pause().stop().destroy();
    }

    /** The charts banner container and the player's native ad container of the started app. */
    private ViewGroup[] adContainers() {
        // Launches a new activity on each call and overwrites controller, so each test calls it
        // once.
        controller = TestSupport.launch();
        MainActivity activity = controller.get();
        TestSupport.waitUntil("home charts", () -> find(activity.getSupportFragmentManager(), HomeChartsFragment.class) != null);
        HomeChartsFragment charts = find(activity.getSupportFragmentManager(), HomeChartsFragment.class);
        // The player fragment sits in the activity's own playerContainer, not under the charts.
        PlayerFragment player = (PlayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.playerContainer);
        // Drains the main looper so ad requests and their no-fill answers are handled before the
        // containers are read.
        TestSupport.idle();
        return new ViewGroup[]{charts.getView().findViewById(R.id.adContainer),
                player.getView().findViewById(R.id.nativeAd)};
    }

    @Test
    public void noFillHidesBannerAndNativeContainers() {
        for (ViewGroup container : adContainers()) {
            // One child: the AdView created for the request.
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof AdView);
            // The AdView is kept, but its container is hidden after no fill.
            assertEquals(View.GONE, container.getVisibility());
        }
    }

    @Test
    public void premiumRequestsNoAds() {
        // Set before launch, so the containers already see premium when they would request an ad.
        MusicPrefs.getInstance().put(MusicPrefs.PREF_PREMIUM, true);
        for (ViewGroup container : adContainers()) {
            assertEquals(0, container.getChildCount());
        }
    }
}

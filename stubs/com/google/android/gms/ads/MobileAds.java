// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads SDK). There is no ad network:
// every ad load ends in ERROR_CODE_NO_FILL, unless a test has called setTestFill(true).
// Only what the app's files use, plus the test hook.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {

    private static volatile boolean sTestFill;

    private MobileAds() {
    }

    /** The one rewarded video ad of the process. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // The context is not used here; the same shared instance is returned whatever context is
        // passed.
        return RewardedVideoAd.INSTANCE;
    }

    /**
     * TEST HOOK, for tests only; nothing in the app calls it. With true, ad loads started after this
     * call succeed (onAdLoaded / onRewardedVideoAdLoaded) instead of failing with
     * ERROR_CODE_NO_FILL. Tests set it back to false when done.
     */
    public static void setTestFill(boolean fill) {
        sTestFill = fill;
    }

    /** Read by the ad stand-ins when a load starts: a load fills only when a test asked for it. */
    public static boolean isTestFill() {
        return sTestFill;
    }
}

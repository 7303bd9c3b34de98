// Stand-in for com.google.android.gms.ads.reward.RewardedVideoAd (Google Mobile Ads SDK; there an
// interface, here the one class behind MobileAds.getRewardedVideoAdInstance). There is no ad
// network, so each load ends, on the main looper, in onRewardedVideoAdFailedToLoad(
// ERROR_CODE_NO_FILL) and isLoaded() stays false, unless a test has called
// MobileAds.setTestFill(true). show() does nothing unless an ad is loaded; a loaded stand-in video
// has nothing to play, so showing it opens, starts and closes it. No reward is ever given, except
// by a test's own call to deliverRewardForTest. Only what the app's files use, plus the test hook.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

public final class RewardedVideoAd {

    /** Returned by MobileAds.getRewardedVideoAdInstance. */
    public static final RewardedVideoAd INSTANCE = new RewardedVideoAd();

    private RewardedVideoAdListener mListener;
    private boolean mLoaded;
    /** Counts loads and destroys: only the latest load's result is delivered, none after destroy. */
    private int mLoadGeneration;

    private RewardedVideoAd() {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        mListener = listener;
    }

    /**
     * The ad unit id and the request are not used here, while the SDK loads the ad for that unit
     * with that request.
     */
    public void loadAd(String adUnitId, AdRequest adRequest) {
        final boolean fill = MobileAds.isTestFill();
        final int generation = ++mLoadGeneration;
        post(() -> {
            if (generation != mLoadGeneration) {
                return;
            }
            mLoaded = fill;
            if (mListener == null) {
                return;
            }
            if (fill) {
                mListener.onRewardedVideoAdLoaded();
            } else {
                mListener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    /**
     * onRewardedVideoCompleted is never sent here, while the SDK sends it when the video plays to
     * its end before the ad closes.
     */
    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        post(() -> {
            if (mListener != null) {
                mListener.onRewardedVideoAdOpened();
            }
            if (mListener != null) {
                mListener.onRewardedVideoStarted();
            }
            if (mListener != null) {
                mListener.onRewardedVideoAdClosed();
            }
        });
    }

    /** No video plays, so there is nothing to pause. */
    public void pause(Context context) {
    }

    /** No video plays, so there is nothing to resume. */
    public void resume(Context context) {
    }

    /** Forgets the listener, any loaded ad and any load in flight. */
    public void destroy(Context context) {
        mListener = null;
        mLoaded = false;
        mLoadGeneration++;
    }

    /** Runs the callback on the main looper of the moment (this object outlives a test's looper). */
    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /**
     * TEST HOOK, for tests only; nothing in the app calls it. Gives the reward to the current
     * listener at once, on the calling thread, as if the user had watched the video to the end.
     */
    public void deliverRewardForTest(RewardItem reward) {
        if (mListener != null) {
            mListener.onRewarded(reward);
        }
    }
}

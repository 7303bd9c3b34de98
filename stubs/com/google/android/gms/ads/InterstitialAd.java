// Stand-in for com.google.android.gms.ads.InterstitialAd (Google Mobile Ads SDK): a full-screen ad.
// There is no ad network, so each load ends, on the main looper, in
// onAdFailedToLoad(ERROR_CODE_NO_FILL) and isLoaded() stays false, unless a test has called
// MobileAds.setTestFill(true). show() does nothing unless an ad is loaded; a loaded stand-in ad has
// nothing to display, so showing it opens and at once closes it. Only what the app's files use.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mAdUnitId;
    private AdListener mAdListener;
    private boolean mLoading;
    private boolean mLoaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    /** The listener in place when the result arrives gets it, so one set after loadAd is used. */
    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * The ad unit id is not checked here; the SDK's loadAd throws IllegalStateException when
     * setAdUnitId has not been called first.
     */
    public void loadAd(AdRequest adRequest) {
        if (mLoading) {
            return;
        }
        mLoading = true;
        final boolean fill = MobileAds.isTestFill();
        mHandler.post(() -> {
            mLoading = false;
            mLoaded = fill;
            if (mAdListener == null) {
                return;
            }
            if (fill) {
                mAdListener.onAdLoaded();
            } else {
                mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }

    public boolean isLoading() {
        return mLoading;
    }

    public boolean isLoaded() {
        return mLoaded;
    }

    public void show() {
        if (!mLoaded) {
            return;
        }
        mLoaded = false;
        mHandler.post(() -> {
            if (mAdListener != null) {
                mAdListener.onAdOpened();
            }
            if (mAdListener != null) {
                mAdListener.onAdClosed();
            }
        });
    }
}

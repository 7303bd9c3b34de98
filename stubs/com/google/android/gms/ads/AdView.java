// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK): a banner view. There is no
// ad network, so each load ends, on the main looper, in onAdFailedToLoad(ERROR_CODE_NO_FILL), or in
// onAdLoaded when a test has called MobileAds.setTestFill(true). Only what the app's files use.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AdSize mAdSize;
    private String mAdUnitId;
    private AdListener mAdListener;
    private Runnable mPendingResult;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    /** The listener in place when the result arrives gets it, so one set after loadAd is used. */
    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /**
     * Neither the ad size nor the ad unit id is checked here, whereas the SDK's loadAd throws
     * IllegalStateException when either is unset.
     */
    public void loadAd(AdRequest adRequest) {
        mHandler.removeCallbacks(mPendingResult);
        final boolean fill = MobileAds.isTestFill();
        mPendingResult = () -> {
            mPendingResult = null;
            if (mAdListener == null) {
                return;
            }
            if (fill) {
                mAdListener.onAdLoaded();
            } else {
                mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        };
        mHandler.post(mPendingResult);
    }

    /** No ad is shown, so there is no refresh to stop. */
    public void pause() {
    }

    /** No ad is shown, so there is no refresh to restart. */
    public void resume() {
    }

    /** Drops a result not yet delivered and the listener. */
    public void destroy() {
        mHandler.removeCallbacks(mPendingResult);
        mPendingResult = null;
        mAdListener = null;
    }
}

/*
 * Loads and shows ads, preferring a rewarded video and falling back to an interstitial when the
 * rewarded one fails to load. Ad callbacks are turned into RewardEvent posts through
 * AppUtils.postEvent, so other code learns of loading, opening, rewards and closing only through
 * those events. init must run before loadAd, isLoaded and showRewardedVideo have any effect; the
 * host's pause, resume and destroy calls are forwarded to the rewarded ad.
 */
package com.nordario.musicdownloader.manager;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.nordario.musicdownloader.event.RewardEvent;
import com.nordario.musicdownloader.util.AppUtils;
import com.nordario.musicdownloader.util.admob.AdUtils;

public class RewardManager implements RewardedVideoAdListener {
    private static RewardManager ourInstance;
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;


    /**
     * Lazily created with double-checked locking; onDestroy resets it to null, so a later call
     * builds a fresh instance that needs init again.
     */
    public static RewardManager getInstance() {
        if (ourInstance == null) {
            synchronized (RewardManager.class) {
                if (ourInstance == null) {
                    ourInstance = new RewardManager();
                }
            }
        }
        return ourInstance;
    }

    private void loadInterstitialAd() {
        mInterstitialAd.loadAd(AdUtils.getAdsFilter());
    }

    private void loadRewardedVideoAd() {
        // Skips the request while an ad is already loaded, so repeated calls do not replace a
        // ready ad.
        if (mRewardedVideoAd != null && !mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",
                    AdUtils.getAdsFilter());
        }
    }

    public void init(Context context) {
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedVideoAd();

        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Interstitial callbacks reuse the rewarded path's event types; opening the interstitial
        // posts TYPE_AD_REWARDED, the same event onRewarded posts.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AppUtils.postEvent(new RewardEvent(RewardEvent.TYPE_AD_CLOSED));
                // Closing an interstitial tries the rewarded video again rather than reloading the
                // interstitial, which is loaded only after a rewarded load fails.
                loadRewardedVideoAd();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                AppUtils.postEvent(new RewardEvent(RewardEvent.TYPE_AD_LOAD_FAILED));
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AppUtils.postEvent(new RewardEvent(RewardEvent.TYPE_AD_LOADED));
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                AppUtils.postEvent(new RewardEvent(RewardEvent.TYPE_AD_REWARDED));
            }
        });
    }

    public boolean isLoaded() {
        return (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded())
                || (mInterstitialAd != null && mInterstitialAd.isLoaded());
    }

    public void loadAd() {
        if (mRewardedVideoAd != null && !mRewardedVideoAd.isLoaded()) {
            // Requests a new rewarded video only when none is loaded and the interstitial is
            // neither loading nor loaded, so no new request starts while the fallback is pending
            // or ready.
            if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
                loadRewardedVideoAd();
            }
        }
    }

    public void onDestroy(Context context) {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy(context);
        }
        ourInstance = null;
    }

    public void onPause(Context context) {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.pause(context);
        }
    }

    public void onResume(Context context) {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.resume(context);
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        AppUtils.postEvent(new RewardEvent(RewardEvent.TYPE_AD_REWARDED));
    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
        AppUtils.postEvent(new RewardEvent(RewardEvent.TYPE_AD_CLOSED));
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // Fallback: a failed rewarded load starts an interstitial load, whose own listener then
        // reports success or failure.
        loadInterstitialAd();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        AppUtils.postEvent(new RewardEvent(RewardEvent.TYPE_AD_LEFT_APP));
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        AppUtils.postEvent(new RewardEvent(RewardEvent.TYPE_AD_LOADED));
    }

    @Override
    public void onRewardedVideoAdOpened() {
        AppUtils.postEvent(new RewardEvent(RewardEvent.TYPE_AD_OPENED));
    }

    @Override
    public void onRewardedVideoCompleted() {
        AppUtils.postEvent(new RewardEvent(RewardEvent.TYPE_AD_COMPLETED));
    }

    @Override
    public void onRewardedVideoStarted() {
        AppUtils.postEvent(new RewardEvent(RewardEvent.TYPE_AD_STARTED));
    }

    public void showRewardedVideo() {
        // Prefers the rewarded video, then the interstitial; if neither is loaded the call does
        // nothing and posts no event.
        if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        } else if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}

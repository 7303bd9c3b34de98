/*
 * Keeps a process-wide queue of banner AdViews so a screen can take one whose load has already
 * started instead of building it on demand. getAd hands out the oldest queued banner and asks for
 * a replacement, or builds and loads a fresh banner when the queue is empty. pause, resume and
 * destroy forward those lifecycle calls to every queued banner, and destroy also empties the
 * queue. init fills the queue up to MAX_PREFETCH_COUNT through the single instance returned by
 * getInstance.
 */
package com.nordario.musicdownloader.util.admob;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nordario.musicdownloader.AppApplication;

import java.util.ArrayList;
import java.util.List;

public class AdMobBannerPreload {

  /**
   * isFullPreloadAds compares the queue size to this value for equality, and init asks for exactly
   * this many banners; with 0, init requests none and getAd takes its build-on-demand branch.
   */
  private static final int MAX_PREFETCH_COUNT = 0;
  private static final AdMobBannerPreload ourInstance = new AdMobBannerPreload();

  private List<AdView> mPreloadedAds = new ArrayList<>();

  private AdMobBannerPreload() {
  }

  public static AdMobBannerPreload getInstance() {
    return ourInstance;
  }

  /**
   * Uses the application context rather than an activity, so a queued banner can outlive the
   * screen that shows it; the match-parent width and wrap-content height suit a FrameLayout host
   * such as BannerAdLayout.
   */
  private AdView getNewAdInstance() {
    Context context = AppApplication.getInstance().getApplicationContext();
    AdView adView = new AdView(context);
    adView.setAdSize(AdSize.LARGE_BANNER);
    adView.setAdUnitId("YOUR_SEARCH_DETAIL_BANNER_AD_UNIT_ID");
    adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT));
    return adView;
  }

  private boolean isFullPreloadAds() {
    return mPreloadedAds.size() == MAX_PREFETCH_COUNT;
  }

  /**
   * The fullness check runs once, before the loop. Each banner is queued as soon as its load
   * starts, so the queue can hold banners that are still loading.
   */
  private void preloadAd(final int adsCount) {
    if (isFullPreloadAds()) {
      return;
    }
    for (int i = 0; i < adsCount; i++) {
      AdView adView = getNewAdInstance();
      adView.setAdListener(new AdListener() {
        @Override
        public void onAdFailedToLoad(int errorCode) {
          super.onAdFailedToLoad(errorCode);
          if (AdRequest.ERROR_CODE_NO_FILL == errorCode) {
            if (adView != null) {
              adView.loadAd(AdUtils.getAdsFilter());
            }
          }
          preloadAd(1);
        }
      });
      adView.loadAd(AdUtils.getAdsFilter());
      mPreloadedAds.add(adView);
    }
  }

  public void destroy() {
    for (AdView adView : mPreloadedAds) {
      adView.destroy();
    }
    mPreloadedAds.clear();
  }

  @NonNull
  public synchronized AdView getAd() {
    // Taking index 0 makes the queue first-in first-out, and removing it before preloadAd(1) lets
    // the fullness check count the freed slot.
    if (mPreloadedAds.size() > 0) {
      AdView adView = mPreloadedAds.get(0);
      mPreloadedAds.remove(0);
      preloadAd(1);
      return adView;
    }
    // With nothing queued, the caller still gets a non-null banner whose load has started but may
    // not have finished.
    AdView adView = getNewAdInstance();
    adView.loadAd(AdUtils.getAdsFilter());
    return adView;
  }

  public void init() {
    preloadAd(MAX_PREFETCH_COUNT);
  }

  public void pause() {
    for (AdView adView : mPreloadedAds) {
      adView.pause();
    }
  }

  public void resume() {
    for (AdView adView : mPreloadedAds) {
      adView.resume();
    }
  }
}

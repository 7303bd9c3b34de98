/*
 * Creates, loads and destroys one banner-sized AdView inside this frame, and sets the frame's own
 * visibility from whether the latest request was filled. displayAd always tears down the previous
 * ad first, so at most one AdView is a child at any time.
 */
package com.nordario.musicdownloader.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nordario.musicdownloader.util.admob.AdUtils;

/**
 * Holds the ad of a list row or of the player. It hides itself when no ad is filled and shows
 * again once one loads.
 */
public class NativeAdLayout extends FrameLayout {

  public NativeAdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Destroys ad children before removing them so their resources are released.
   */
  public void destroyAd() {
    // The count is read once, and nothing is removed inside the loop, so every index stays valid.
    int count = getChildCount();
    for (int i = 0; i < count; i++) {
      View view = getChildAt(i);
      if (view instanceof AdView) {
        ((AdView) view).destroy();
      }
    }
    removeAllViews();
  }

  /**
   * Replaces any earlier ad with a new request.
   */
  public void displayAd() {
    destroyAd();
    AdView adView = new AdView(getContext());
    adView.setAdSize(AdSize.LARGE_BANNER);
    adView.setAdUnitId("YOUR_NATIVE_AD_UNIT_ID");
    adView.setAdListener(new AdListener() {
      @Override
      public void onAdFailedToLoad(int errorCode) {
        // The listener changes this frame's visibility, not the AdView's, so a failed request
        // collapses the whole slot.
        setVisibility(GONE);
      }

      @Override
      public void onAdLoaded() {
        setVisibility(VISIBLE);
      }
    });
    addView(adView);
    adView.loadAd(AdUtils.getAdsFilter());
  }
}

/*
 * FrameLayout host for one banner taken from AdMobBannerPreload. displayAd clears earlier children
 * and adds the next banner only while the network is connected. destroyAd destroys any AdView
 * children and then removes all views.
 */
package com.nordario.musicdownloader.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.android.gms.ads.AdView;
import com.nordario.musicdownloader.util.admob.AdMobBannerPreload;

public class BannerAdLayout extends FrameLayout {

  public BannerAdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Only AdView children are destroyed; any other children are simply removed.
   */
  public void destroyAd() {
    int count = getChildCount();
    for (int i = 0; i < count; i++) {
      View view = getChildAt(i);
      if (view instanceof AdView) {
        AdView adView = (AdView) view;
        adView.destroy();
      }
    }
    removeAllViews();
  }

  /**
   * The previous banner is removed here but not destroyed, and when offline the layout is left
   * empty.
   */
  public void displayAd() {
    removeAllViews();
    if (NetworkUtils.isConnected()) {
      addView(AdMobBannerPreload.getInstance().getAd());
    }
  }
}

/*
 * Connects an AdBannerViewHolder's ad container and divider line to views found by id in the row,
 * and nulls them again on unbind. Each binding object can be unbound only once.
 */
package com.nordario.musicdownloader.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.BannerAdLayout;

public class HomeSongHolders$AdBannerViewHolder_ViewBinding implements Unbinder {
  private HomeSongHolders.AdBannerViewHolder target;

  @UiThread
  public HomeSongHolders$AdBannerViewHolder_ViewBinding(HomeSongHolders.AdBannerViewHolder target,
      View source) {
    this.target = target;

    // Throws with a message naming the field if the row has no such id or the view is not a
    // BannerAdLayout.
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'mAdContainer'", BannerAdLayout.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSongHolders.AdBannerViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdContainer = null;
    target.mLine = null;
  }
}

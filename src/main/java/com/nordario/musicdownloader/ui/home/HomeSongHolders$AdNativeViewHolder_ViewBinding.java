/*
 * Looks up the NativeAdLayout in an AdNativeViewHolder's row and stores it in the holder, and
 * clears that reference on the single allowed unbind.
 */
package com.nordario.musicdownloader.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.NativeAdLayout;

public class HomeSongHolders$AdNativeViewHolder_ViewBinding implements Unbinder {
  private HomeSongHolders.AdNativeViewHolder target;

  @UiThread
  public HomeSongHolders$AdNativeViewHolder_ViewBinding(HomeSongHolders.AdNativeViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the row lacks adContainer or it is not a NativeAdLayout.
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'mAdContainer'", NativeAdLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSongHolders.AdNativeViewHolder target = this.target;
    // Unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdContainer = null;
  }
}

/*
 * Binds the native ad container of an ad row holder from the inflated row. Binding fails if the id
 * is missing or the view is not a NativeAdLayout. unbind nulls that field and clears the target,
 * and calling it twice throws.
 */
package com.nordario.musicdownloader.ui.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.NativeAdLayout;

public class SongPlaylistHolders$AdNativeViewHolder_ViewBinding implements Unbinder {
  private SongPlaylistHolders.AdNativeViewHolder target;

  @UiThread
  public SongPlaylistHolders$AdNativeViewHolder_ViewBinding(
      SongPlaylistHolders.AdNativeViewHolder target, View source) {
    this.target = target;

    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'mAdContainer'", NativeAdLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongPlaylistHolders.AdNativeViewHolder target = this.target;
    // A null target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdContainer = null;
  }
}

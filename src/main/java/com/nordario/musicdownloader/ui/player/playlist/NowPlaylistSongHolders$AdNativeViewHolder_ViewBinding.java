/*
 * ButterKnife binding for the native ad row. It looks up adContainer as a NativeAdLayout and
 * throws if the layout lacks it. unbind clears that field and throws if the binding was already
 * cleared.
 */
package com.nordario.musicdownloader.ui.player.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.NativeAdLayout;

public class NowPlaylistSongHolders$AdNativeViewHolder_ViewBinding implements Unbinder {
  private NowPlaylistSongHolders.AdNativeViewHolder target;

  @UiThread
  public NowPlaylistSongHolders$AdNativeViewHolder_ViewBinding(
      NowPlaylistSongHolders.AdNativeViewHolder target, View source) {
    this.target = target;

    // The class given here must match the view declared in item_native_ad_song, or the lookup
    // throws at bind time.
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'mAdContainer'", NativeAdLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NowPlaylistSongHolders.AdNativeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdContainer = null;
  }
}

/*
 * Binds an ad banner row holder's banner container and divider line from the inflated row by id.
 * Binding fails if either view is missing or the container is not a BannerAdLayout. unbind clears
 * both fields and may be called only once; a second call throws IllegalStateException.
 */
package com.nordario.musicdownloader.ui.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.BannerAdLayout;

public class SongPlaylistHolders$AdBannerViewHolder_ViewBinding implements Unbinder {
  private SongPlaylistHolders.AdBannerViewHolder target;

  @UiThread
  public SongPlaylistHolders$AdBannerViewHolder_ViewBinding(
      SongPlaylistHolders.AdBannerViewHolder target, View source) {
    this.target = target;

    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'mAdContainer'", BannerAdLayout.class);
    // The line is bound as a plain View because the holder only changes its layout params.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SongPlaylistHolders.AdBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdContainer = null;
    target.mLine = null;
  }
}

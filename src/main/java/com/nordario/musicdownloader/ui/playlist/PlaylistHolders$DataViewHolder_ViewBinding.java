/*
 * Binds the five view fields of a playlist row holder from its inflated row. It also sends clicks
 * on the menu button to the holder's onClickMenu and clicks on the whole row to onClickItem. The
 * constructor looks up each view by id and fails if a view is absent or of the wrong type. It
 * keeps the two clickable views so unbind can detach their listeners, and unbind may run only once
 * because a second call throws.
 */
package com.nordario.musicdownloader.ui.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.ThumbView;

public class PlaylistHolders$DataViewHolder_ViewBinding implements Unbinder {
  private PlaylistHolders.DataViewHolder target;

  /**
   * Kept only so unbind can remove the menu button's click listener.
   */
  private View btnMenuView;

  private View itemView;

  @UiThread
  public PlaylistHolders$DataViewHolder_ViewBinding(final PlaylistHolders.DataViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mThumbView = Utils.findRequiredViewAsType(source, R.id.thumbView, "field 'mThumbView'", ThumbView.class);
    view = Utils.findRequiredView(source, R.id.btnMenu, "field 'mBtnMenu' and method 'onClickMenu'");
    target.mBtnMenu = Utils.castView(view, R.id.btnMenu, "field 'mBtnMenu'", ImageButton.class);
    btnMenuView = view;
    // The debounced listener collapses rapid repeat taps into one call to onClickMenu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu();
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvTotalSong = Utils.findRequiredViewAsType(source, R.id.tvTotalSong, "field 'mTvTotalSong'", TextView.class);
    target.mTvDownloadAmount = Utils.findRequiredViewAsType(source, R.id.tvDownloadAmount, "field 'mTvDownloadAmount'", TextView.class);
    // The row root is needed only for its click handler, so no field on the holder receives it.
    view = Utils.findRequiredView(source, R.id.itemView, "method 'onClickItem'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistHolders.DataViewHolder target = this.target;
    // The target field doubles as the bound flag, so null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbView = null;
    target.mBtnMenu = null;
    target.mTvName = null;
    target.mTvTotalSong = null;
    target.mTvDownloadAmount = null;

    btnMenuView.setOnClickListener(null);
    btnMenuView = null;
    itemView.setOnClickListener(null);
    itemView = null;
  }
}

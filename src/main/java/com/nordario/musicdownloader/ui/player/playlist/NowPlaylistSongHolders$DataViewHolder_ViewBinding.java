/*
 * ButterKnife binding for a song row in the now-playing list. The constructor fills the name,
 * length and delete-button fields. It also sets debounced click listeners that call onDelete for
 * the delete button and onItemClick for the whole row. unbind nulls the fields and removes both
 * listeners, and calling it twice throws.
 */
package com.nordario.musicdownloader.ui.player.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class NowPlaylistSongHolders$DataViewHolder_ViewBinding implements Unbinder {
  private NowPlaylistSongHolders.DataViewHolder target;

  private View view2131230791;

  private View view2131230937;

  @UiThread
  public NowPlaylistSongHolders$DataViewHolder_ViewBinding(
      final NowPlaylistSongHolders.DataViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvSongName = Utils.findRequiredViewAsType(source, R.id.tvSongName, "field 'mTvSongName'", TextView.class);
    target.mTvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'mTvLength'", TextView.class);
    // The delete button is both a field and a click target, so one lookup serves both. castView
    // then checks that it is an ImageButton.
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'mBtnDelete' and method 'onDelete'");
    target.mBtnDelete = Utils.castView(view, R.id.btnDelete, "field 'mBtnDelete'", ImageButton.class);
    // Kept so that unbind can remove the delete listener.
    view2131230791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelete();
      }
    });
    // The row-wide tap target gets no field, only the onItemClick handler.
    view = Utils.findRequiredView(source, R.id.itemView, "method 'onItemClick'");
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NowPlaylistSongHolders.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSongName = null;
    target.mTvLength = null;
    target.mBtnDelete = null;

    // Removing the listeners stops a recycled view from calling into a holder whose bindings are
    // cleared.
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
  }
}

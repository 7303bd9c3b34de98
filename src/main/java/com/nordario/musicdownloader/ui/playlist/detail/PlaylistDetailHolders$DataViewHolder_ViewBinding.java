/*
 * Binds a DataViewHolder to its row layout. It finds the title and length text views and attaches
 * debounced click listeners that call the holder's onItemClick and clickedOptionsMenu. unbind
 * undoes all of this and may be called only once.
 */
package com.nordario.musicdownloader.ui.playlist.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class PlaylistDetailHolders$DataViewHolder_ViewBinding implements Unbinder {
  private PlaylistDetailHolders.DataViewHolder target;

  private View itemView;

  private View btnMenu;

  @UiThread
  public PlaylistDetailHolders$DataViewHolder_ViewBinding(final PlaylistDetailHolders.DataViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field or method if the view id is missing from
    // the layout, so the row layout must contain all four ids.
    target.mTvSongName = Utils.findRequiredViewAsType(source, R.id.tvSongName, "field 'mTvSongName'", TextView.class);
    target.mTvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'mTvLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itemView, "method 'onItemClick'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMenu, "method 'clickedOptionsMenu'");
    btnMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedOptionsMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistDetailHolders.DataViewHolder target = this.target;
    // A second unbind throws because target was already set to null. Clearing the listeners drops
    // their references to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSongName = null;
    target.mTvLength = null;

    itemView.setOnClickListener(null);
    itemView = null;
    btnMenu.setOnClickListener(null);
    btnMenu = null;
  }
}

/*
 * Connects one song row: three holder fields are set from the row view, and clicks on
 * R.id.itemView and R.id.btnMenu go to the holder's onItemClick and clickedOptionsMenu. The
 * clickable views are kept here because the holder has no fields for them, and unbind needs them
 * to remove the listeners. After unbind the holder's fields are null, and a second call throws.
 */
package com.nordario.musicdownloader.ui.library.songs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.ThumbView;

/**
 * Binds the row's views and attaches debounced click listeners for the row and its menu button.
 */
public class LibrarySongsHolders$DataViewHolder_ViewBinding implements Unbinder {
  private LibrarySongsHolders.DataViewHolder target;

  /**
   * The view found by id R.id.itemView, kept only so unbind can remove its listener.
   */
  private View itemView;

  private View btnMenu;

  @UiThread
  public LibrarySongsHolders$DataViewHolder_ViewBinding(final LibrarySongsHolders.DataViewHolder target,
      View source) {
    this.target = target;

    target.mTvSongName = Utils.findRequiredViewAsType(source, R.id.tvSongName, "field 'mTvSongName'", TextView.class);
    target.mTvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'mTvLength'", TextView.class);
    target.mThumbView = Utils.findRequiredViewAsType(source, R.id.thumbView, "field 'mThumbView'", ThumbView.class);
    View viewId_itemView;
    viewId_itemView = Utils.findRequiredView(source, R.id.itemView, "method 'onItemClick'");
    itemView = viewId_itemView;
    // Debounced, so a quick double tap starts playback once.
    viewId_itemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    View viewId_btnMenu;
    viewId_btnMenu = Utils.findRequiredView(source, R.id.btnMenu, "method 'clickedOptionsMenu'");
    btnMenu = viewId_btnMenu;
    viewId_btnMenu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedOptionsMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LibrarySongsHolders.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSongName = null;
    target.mTvLength = null;
    target.mThumbView = null;

    // Both listeners capture the holder, so they are detached before the references are dropped.
    itemView.setOnClickListener(null);
    itemView = null;
    btnMenu.setOnClickListener(null);
    btnMenu = null;
  }
}

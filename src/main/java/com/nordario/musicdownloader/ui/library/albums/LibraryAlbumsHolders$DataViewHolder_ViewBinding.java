/*
 * Connects a DataViewHolder to its row layout. It fills the holder's two text views and its
 * thumbnail, and routes clicks on the row and on its menu button to onItemClick and
 * clickedOptionsMenu. It keeps the two clicked views so that unbind can detach their listeners
 * before clearing every reference.
 */
package com.nordario.musicdownloader.ui.library.albums;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.ThumbView;

public class LibraryAlbumsHolders$DataViewHolder_ViewBinding implements Unbinder {
  private LibraryAlbumsHolders.DataViewHolder target;

  /**
   * Held only so that unbind can remove the listener set on it.
   */
  private View itemView;

  private View btnMenu;

  @UiThread
  public LibraryAlbumsHolders$DataViewHolder_ViewBinding(final LibraryAlbumsHolders.DataViewHolder target,
      View source) {
    this.target = target;

    target.mTvSongName = Utils.findRequiredViewAsType(source, R.id.tvSongName, "field 'mTvSongName'", TextView.class);
    target.mTvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'mTvLength'", TextView.class);
    target.mThumbView = Utils.findRequiredViewAsType(source, R.id.thumbView, "field 'mThumbView'", ThumbView.class);
    View viewId_itemView;
    viewId_itemView = Utils.findRequiredView(source, R.id.itemView, "method 'onItemClick'");
    itemView = viewId_itemView;
    // DebouncingOnClickListener ignores a click that closely follows one already handled, so a
    // quick double tap does not post two events.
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
    LibraryAlbumsHolders.DataViewHolder target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSongName = null;
    target.mTvLength = null;
    target.mThumbView = null;

    // Listeners are removed so that the inflated views no longer reference the holder.
    itemView.setOnClickListener(null);
    itemView = null;
    btnMenu.setOnClickListener(null);
    btnMenu = null;
  }
}

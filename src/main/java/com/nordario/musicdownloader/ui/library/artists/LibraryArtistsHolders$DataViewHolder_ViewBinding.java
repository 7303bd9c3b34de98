/*
 * Wires a DataViewHolder to its row layout: it assigns the thumb and the two text views and
 * attaches debounced click listeners that forward taps on the whole row and on the menu button to
 * the holder's onItemClick and clickedOptionsMenu. unbind reverses this by nulling the fields and
 * removing both listeners, so the views stop calling into the holder.
 */
package com.nordario.musicdownloader.ui.library.artists;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.ThumbView;

public class LibraryArtistsHolders$DataViewHolder_ViewBinding implements Unbinder {
  private LibraryArtistsHolders.DataViewHolder target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View itemViewClickView;

  private View btnMenuClickView;

  @UiThread
  public LibraryArtistsHolders$DataViewHolder_ViewBinding(final LibraryArtistsHolders.DataViewHolder target,
      View source) {
    this.target = target;

    target.mTvSongName = Utils.findRequiredViewAsType(source, R.id.tvSongName, "field 'mTvSongName'", TextView.class);
    target.mTvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'mTvLength'", TextView.class);
    target.mThumbView = Utils.findRequiredViewAsType(source, R.id.thumbView, "field 'mThumbView'", ThumbView.class);
    itemViewClickView = Utils.findRequiredView(source, R.id.itemView, "method 'onItemClick'");
    // The debouncing listener drops clicks that arrive before the main thread has finished with
    // the previous one, so a quick double tap starts the detail screen once, not twice.
    itemViewClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
    btnMenuClickView = Utils.findRequiredView(source, R.id.btnMenu, "method 'clickedOptionsMenu'");
    btnMenuClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedOptionsMenu();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryArtistsHolders.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSongName = null;
    target.mTvLength = null;
    target.mThumbView = null;

    itemViewClickView.setOnClickListener(null);
    itemViewClickView = null;
    btnMenuClickView.setOnClickListener(null);
    btnMenuClickView = null;
  }
}

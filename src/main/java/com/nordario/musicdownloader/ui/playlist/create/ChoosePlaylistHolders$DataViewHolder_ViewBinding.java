/*
 * Connects a DataViewHolder to its inflated row. The constructor looks up the thumbnail and the
 * two text views by id, stores them in the holder's fields, and sends clicks on the itemView id to
 * onClickItem. unbind reverses this by clearing those fields and removing the click listener, and
 * it may run only once per binding.
 */
package com.nordario.musicdownloader.ui.playlist.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.ThumbView;

public class ChoosePlaylistHolders$DataViewHolder_ViewBinding implements Unbinder {
  private ChoosePlaylistHolders.DataViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view that received it.
   */
  private View view2131230937;

  @UiThread
  public ChoosePlaylistHolders$DataViewHolder_ViewBinding(final ChoosePlaylistHolders.DataViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has another type, so a mismatched layout fails when the row is created rather than on
    // first use.
    target.mImgThumbnail = Utils.findRequiredViewAsType(source, R.id.imgThumbnail, "field 'mImgThumbnail'", ThumbView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvTotalSong = Utils.findRequiredViewAsType(source, R.id.tvTotalSong, "field 'mTvTotalSong'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itemView, "method 'onClickItem'");
    view2131230937 = view;
    // A DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // quick double tap on a row calls onClickItem once.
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
    ChoosePlaylistHolders.DataViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgThumbnail = null;
    target.mTvName = null;
    target.mTvTotalSong = null;

    view2131230937.setOnClickListener(null);
    view2131230937 = null;
  }
}

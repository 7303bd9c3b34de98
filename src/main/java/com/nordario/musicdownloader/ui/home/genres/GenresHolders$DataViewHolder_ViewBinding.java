/*
 * Wires a GenresHolders.DataViewHolder to its item layout. The constructor looks up the cover
 * image and name text views by id into the holder's fields and sends clicks on the item root to
 * onItemClick. unbind later clears those references and the listener.
 */
package com.nordario.musicdownloader.ui.home.genres;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class GenresHolders$DataViewHolder_ViewBinding implements Unbinder {
  private GenresHolders.DataViewHolder target;

  private View itemClickView;

  @UiThread
  public GenresHolders$DataViewHolder_ViewBinding(final GenresHolders.DataViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the layout lacks the id or
    // the view has another type.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'mImgCover'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.itemView, "method 'onItemClick'");
    itemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GenresHolders.DataViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvName = null;

    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}

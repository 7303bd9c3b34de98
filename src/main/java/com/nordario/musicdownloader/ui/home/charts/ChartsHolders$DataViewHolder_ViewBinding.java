/*
 * Wires a chart row's views into a ChartsHolders.DataViewHolder. The constructor looks up the
 * thumbnail and name views and puts a click listener on the row container that calls onItemClick.
 * unbind later reverses each of those assignments. The container view is kept in a field only so
 * unbind can remove the listener it set.
 */
package com.nordario.musicdownloader.ui.home.charts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class ChartsHolders$DataViewHolder_ViewBinding implements Unbinder {
  private ChartsHolders.DataViewHolder target;

  private View itemView;

  @UiThread
  public ChartsHolders$DataViewHolder_ViewBinding(final ChartsHolders.DataViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the row
    // layout must provide both thumbnail and tvChartName.
    target.mImgThumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'mImgThumbnail'", ImageView.class);
    target.mTvChartName = Utils.findRequiredViewAsType(source, R.id.tvChartName, "field 'mTvChartName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.itemView, "method 'onItemClick'");
    itemView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap opens the chart screen once.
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
    ChartsHolders.DataViewHolder target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgThumbnail = null;
    target.mTvChartName = null;

    itemView.setOnClickListener(null);
    itemView = null;
  }
}

/*
 * Wires a DataViewHolder to its row layout. It looks up the name text, status text and progress
 * bar into the holder's fields and attaches click listeners that call onClickItem for the row and
 * onClickDelete for the menu button. unbind reverses all of this, and can run only once per
 * binding.
 */
package com.nordario.musicdownloader.ui.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class DownloadHolders$DataViewHolder_ViewBinding implements Unbinder {
  private DownloadHolders.DataViewHolder target;

  /**
   * Kept so unbind can detach the row's click listener.
   */
  private View itemView;

  /**
   * Kept so unbind can detach the menu button's listener.
   */
  private View menuView;

  @UiThread
  public DownloadHolders$DataViewHolder_ViewBinding(final DownloadHolders.DataViewHolder holder,
      View source) {
    this.target = holder;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, naming
    // the field in the message.
    holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tvSongName, "field 'mTvName'", TextView.class);
    holder.mTaskStatusTv = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'mTaskStatusTv'", TextView.class);
    holder.mTaskPb = Utils.findRequiredViewAsType(source, R.id.downloadProgress, "field 'mTaskPb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.itemView, "method 'onClickItem'");
    itemView = view;
    // A debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        holder.onClickItem();
      }
    });
    // The menu button calls onClickDelete, which posts the options-menu event.
    view = Utils.findRequiredView(source, R.id.btnMenu, "method 'onClickDelete'");
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        holder.onClickDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadHolders.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with the exception above instead of
    // silently clearing null fields.
    this.target = null;

    target.mTvName = null;
    target.mTaskStatusTv = null;
    target.mTaskPb = null;

    itemView.setOnClickListener(null);
    itemView = null;

    menuView.setOnClickListener(null);
    menuView = null;
  }
}

/*
 * Wires a DataViewHolder to its row. Four views are looked up by id into the holder's fields, and
 * taps on the whole row and on the menu button are routed to onItemClick and clickedOptionsMenu.
 * The two clicked views are kept in fields so unbind can detach their listeners.
 */
package com.nordario.musicdownloader.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class HomeSongHolders$DataViewHolder_ViewBinding implements Unbinder {
  private HomeSongHolders.DataViewHolder target;

  /**
   * Row view whose listener calls onItemClick; held only so unbind can remove that listener.
   */
  private View view2131230937;

  private View view2131230796;

  @UiThread
  public HomeSongHolders$DataViewHolder_ViewBinding(final HomeSongHolders.DataViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTvSongName = Utils.findRequiredViewAsType(source, R.id.tvSongName, "field 'mTvSongName'", TextView.class);
    target.mTvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'mTvLength'", TextView.class);
    target.mTvRanking = Utils.findRequiredViewAsType(source, R.id.tvRanking, "field 'mTvRanking'", TextView.class);
    target.mImgRank = Utils.findRequiredViewAsType(source, R.id.icRank, "field 'mImgRank'", ImageView.class);
    // The description string names the target method, so a missing id is reported against
    // onItemClick.
    view = Utils.findRequiredView(source, R.id.itemView, "method 'onItemClick'");
    view2131230937 = view;
    // The debouncing listener ignores a second tap that arrives before the main thread has
    // finished with the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMenu, "method 'clickedOptionsMenu'");
    view2131230796 = view;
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
    HomeSongHolders.DataViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSongName = null;
    target.mTvLength = null;
    target.mTvRanking = null;
    target.mImgRank = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the unbound holder.
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
  }
}

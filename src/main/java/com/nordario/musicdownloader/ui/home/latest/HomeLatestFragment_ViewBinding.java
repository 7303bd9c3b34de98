/*
 * Binds HomeLatestFragment's views from an inflated layout through Butter Knife. The constructor
 * looks up the list, the title and the view-all button, and wires the button's clicks to
 * onClickedAll. unbind releases these views, and it may run only once per binding.
 */
package com.nordario.musicdownloader.ui.home.latest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class HomeLatestFragment_ViewBinding implements Unbinder {
  private HomeLatestFragment target;

  /**
   * Kept so unbind can detach the click listener from the view-all button.
   */
  private View viewAll;

  @UiThread
  public HomeLatestFragment_ViewBinding(final HomeLatestFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewAll, "method 'onClickedAll'");
    viewAll = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so one tap opens one detail page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLatestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;

    viewAll.setOnClickListener(null);
    viewAll = null;
  }
}

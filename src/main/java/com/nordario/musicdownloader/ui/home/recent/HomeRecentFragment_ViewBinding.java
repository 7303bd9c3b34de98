/*
 * Binds HomeRecentFragment's list and title views from an inflated layout and routes taps on the
 * view-all control to onClickedAll; unbind reverses every binding.
 */
package com.nordario.musicdownloader.ui.home.recent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class HomeRecentFragment_ViewBinding implements Unbinder {
  private HomeRecentFragment target;

  private View viewAll;

  @UiThread
  public HomeRecentFragment_ViewBinding(final HomeRecentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain both views.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvViewAll, "method 'onClickedAll'");
    viewAll = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecentFragment target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;

    viewAll.setOnClickListener(null);
    viewAll = null;
  }
}

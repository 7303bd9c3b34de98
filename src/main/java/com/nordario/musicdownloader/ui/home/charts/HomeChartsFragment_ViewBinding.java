/*
 * Connects HomeChartsFragment to its layout. The constructor assigns the list and title views and
 * sets a debounced click listener on the search button that calls onSearch. unbind clears those
 * fields and the listener. The button is kept in a field only so unbind can reach it again.
 */
package com.nordario.musicdownloader.ui.home.charts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class HomeChartsFragment_ViewBinding implements Unbinder {
  private HomeChartsFragment target;

  private View btnSearchView;

  @UiThread
  public HomeChartsFragment_ViewBinding(final HomeChartsFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the fragment's layout lacks the id or holds a view of another type, so
    // the layout must provide recyclerView and title.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onSearch'");
    btnSearchView = view;
    // The debounced listener ignores a click that comes right after another one, so a double tap
    // opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeChartsFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}

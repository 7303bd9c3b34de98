/*
 * Binds HomeGenresFragment's views from its root. The RecyclerView and title are looked up by id
 * into the fragment's fields, and the view-all text is wired to onClickedAll. unbind nulls those
 * fields and removes the listener.
 */
package com.nordario.musicdownloader.ui.home.genres;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class HomeGenresFragment_ViewBinding implements Unbinder {
  private HomeGenresFragment target;

  private View viewAllClickView;

  @UiThread
  public HomeGenresFragment_ViewBinding(final HomeGenresFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvViewAll, "method 'onClickedAll'");
    viewAllClickView = view;
    // Clicks pass through a debouncing listener, so a rapid repeat click is ignored instead of
    // opening the full genre list twice.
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
    HomeGenresFragment target = this.target;
    // Clearing target first makes any second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvTitle = null;

    viewAllClickView.setOnClickListener(null);
    viewAllClickView = null;
  }
}

/*
 * Binds the fragment's five view fields to views found by id in the inflated layout; unbind clears
 * them again.
 */
package com.nordario.musicdownloader.ui.home.genres.all;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class AllGenresFragment_ViewBinding implements Unbinder {
  private AllGenresFragment target;

  @UiThread
  public AllGenresFragment_ViewBinding(AllGenresFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class. The string
    // names the field in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mPrgLoading = Utils.findRequiredViewAsType(source, R.id.prgLoading, "field 'mPrgLoading'", ProgressBar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGenresFragment target = this.target;
    // A second unbind throws, because target is set to null below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mPrgLoading = null;
    target.mTvTitle = null;
    target.mToolBar = null;
  }
}

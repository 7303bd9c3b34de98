/*
 * Looks up the fragment's list views in the inflated layout and assigns them to its fields, then
 * clears them again on unbind.
 */
package com.nordario.musicdownloader.ui.base.loadmore.cache;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class BaseLoadMoreView_ViewBinding implements Unbinder {
  private BaseLoadMoreView target;

  @UiThread
  public BaseLoadMoreView_ViewBinding(BaseLoadMoreView target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws when the layout has no recyclerView id. The two
    // optional lookups below leave their fields null instead, which matches their @Nullable
    // annotations.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mPrgLoading = Utils.findOptionalViewAsType(source, R.id.prgLoading, "field 'mPrgLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLoadMoreView target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once they are unbound.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mPrgLoading = null;
  }
}

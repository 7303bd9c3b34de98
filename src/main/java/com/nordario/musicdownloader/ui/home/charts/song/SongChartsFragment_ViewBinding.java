/*
 * Connects SongChartsFragment's four view fields to the inflated layout and releases them again.
 * The constructor looks each view up by id in the given root, and unbind nulls the same fields so
 * the fragment holds no views afterward.
 */
package com.nordario.musicdownloader.ui.home.charts.song;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.HeaderAppBarDetailLayout;

public class SongChartsFragment_ViewBinding implements Unbinder {
  private SongChartsFragment target;

  @UiThread
  public SongChartsFragment_ViewBinding(SongChartsFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mHeaderAppBarDetail = Utils.findRequiredViewAsType(source, R.id.headerAppBar, "field 'mHeaderAppBarDetail'", HeaderAppBarDetailLayout.class);
    target.mAdContainer = Utils.findRequiredView(source, R.id.adContainer, "field 'mAdContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SongChartsFragment target = this.target;
    // A second unbind is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mHeaderAppBarDetail = null;
    target.mAdContainer = null;
  }
}

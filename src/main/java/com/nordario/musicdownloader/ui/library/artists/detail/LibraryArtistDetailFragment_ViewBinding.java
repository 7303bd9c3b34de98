/*
 * Looks up the fragment's four bound views in the inflated layout by id and assigns them to its
 * fields, then sets them back to null on unbind. The findRequired calls fail when an id is absent
 * from the layout, and the error message names the field.
 */
package com.nordario.musicdownloader.ui.library.artists.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.HeaderAppBarDetailLayout;

public class LibraryArtistDetailFragment_ViewBinding implements Unbinder {
  private LibraryArtistDetailFragment target;

  @UiThread
  public LibraryArtistDetailFragment_ViewBinding(LibraryArtistDetailFragment target, View source) {
    this.target = target;

    // The AsType variants also check the found view's class, so a layout with a different widget
    // under the same id fails here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mHeaderAppBarDetail = Utils.findRequiredViewAsType(source, R.id.headerAppBar, "field 'mHeaderAppBarDetail'", HeaderAppBarDetailLayout.class);
    target.mAdContainer = Utils.findRequiredView(source, R.id.adContainer, "field 'mAdContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryArtistDetailFragment target = this.target;
    // A second unbind is rejected, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mHeaderAppBarDetail = null;
    target.mAdContainer = null;
  }
}

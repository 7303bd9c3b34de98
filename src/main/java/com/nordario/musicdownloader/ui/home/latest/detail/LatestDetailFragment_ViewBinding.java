/*
 * Binds LatestDetailFragment's toolbar, title, collapsing layout, app bar and ad container from
 * the inflated layout, on top of the load-more base binding set up by super. unbind clears these
 * fields, then lets the base class clear its own.
 */
package com.nordario.musicdownloader.ui.home.latest.detail;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreView_ViewBinding;

public class LatestDetailFragment_ViewBinding extends BaseLoadMoreView_ViewBinding {
  private LatestDetailFragment target;

  @UiThread
  public LatestDetailFragment_ViewBinding(LatestDetailFragment target, View source) {
    // The base binding runs first, so the fields declared on BaseLoadMoreView are bound before
    // this class's fields.
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    // Only a plain View is needed here, so no type check is made as with the other lookups.
    target.mAdContainer = Utils.findRequiredView(source, R.id.adContainer, "field 'mAdContainer'");
  }

  @Override
  public void unbind() {
    LatestDetailFragment target = this.target;
    // A second unbind fails here, before it touches the fragment or the base binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mCollapsingToolbarLayout = null;
    target.mAppBarLayout = null;
    target.mAdContainer = null;

    super.unbind();
  }
}

/*
 * Binds the detail fragment's toolbar, collapsing layout, app bar, ad container and title on top
 * of the base load-more bindings, and clears them again on unbind.
 */
package com.nordario.musicdownloader.ui.home.recent.detail;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreView_ViewBinding;

public class RecentDetailFragment_ViewBinding extends BaseLoadMoreView_ViewBinding {
  private RecentDetailFragment target;

  @UiThread
  public RecentDetailFragment_ViewBinding(RecentDetailFragment target, View source) {
    // The base binding runs first, so fields declared in BaseLoadMoreView are set before this
    // class's own.
    super(target, source);
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    // Bound as a plain View because the fragment only reads its visibility and reads or sets its
    // tag.
    target.mAdContainer = Utils.findRequiredView(source, R.id.adContainer, "field 'mAdContainer'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentDetailFragment target = this.target;
    // A second unbind throws here, before it reaches the base class's unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCollapsingToolbarLayout = null;
    target.mAppBarLayout = null;
    target.mAdContainer = null;
    target.mTvTitle = null;

    // Runs last, after this class's own fields are nulled, to release the base bindings.
    super.unbind();
  }
}

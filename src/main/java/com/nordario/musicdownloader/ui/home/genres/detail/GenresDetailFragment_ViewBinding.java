/*
 * Butter Knife binding that connects GenresDetailFragment's @BindView fields and its play-all
 * click handler to views in the inflated layout, and undoes this in unbind. The base binding runs
 * first in the constructor and last in unbind, so the base class's views are bound before this
 * screen's own and released after them. Every lookup is required: a missing id or a view of the
 * wrong type fails at binding time, with the quoted text naming the field or method.
 */
package com.nordario.musicdownloader.ui.home.genres.detail;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreView_ViewBinding;

public class GenresDetailFragment_ViewBinding extends BaseLoadMoreView_ViewBinding {
  private GenresDetailFragment target;

  private View viewPlayAll;

  @UiThread
  public GenresDetailFragment_ViewBinding(GenresDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'mImgCover'", ImageView.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mTvGenresName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvGenresName'", TextView.class);
    target.mAdContainer = Utils.findRequiredView(source, R.id.adContainer, "field 'mAdContainer'");
    viewPlayAll = Utils.findRequiredView(source, R.id.tvPlayAll, "method 'onPlayall'");

    // A debouncing listener, so a quick burst of taps on the play-all view calls onPlayall once
    // rather than once per tap.
    viewPlayAll.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayall();
      }
    });
  }

  @Override
  public void unbind() {
    GenresDetailFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mImgCover = null;
    target.mCollapsingToolbarLayout = null;
    target.mAppBarLayout = null;
    target.mTvGenresName = null;
    target.mAdContainer = null;

    // Removing the listener stops the view from holding a reference to the fragment through the
    // anonymous class.
    viewPlayAll.setOnClickListener(null);
    viewPlayAll = null;

    super.unbind();
  }
}

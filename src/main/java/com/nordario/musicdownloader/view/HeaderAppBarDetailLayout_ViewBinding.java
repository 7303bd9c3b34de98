/*
 * Looks up the header's image, text, toolbar and Play all views under a source view, stores them
 * in the target's fields, and attaches one click listener. The constructor needs the layout's
 * children to exist already, because every lookup fails when its id is missing. unbind may run
 * only once; afterwards the target holds no view references and the Play all view has no listener.
 */
package com.nordario.musicdownloader.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

/**
 * Binding for HeaderAppBarDetailLayout: fills the header's image, text and toolbar fields from
 * its own inflated children and routes Play all taps to clickedPlayAll.
 */
public class HeaderAppBarDetailLayout_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as already
   * used.
   */
  private HeaderAppBarDetailLayout target;

  private View tvPlayAllView;

  /**
   * The layout is its own view root, so its children are searched from the target itself.
   */
  @UiThread
  public HeaderAppBarDetailLayout_ViewBinding(HeaderAppBarDetailLayout target) {
    this(target, target);
  }

  @UiThread
  public HeaderAppBarDetailLayout_ViewBinding(final HeaderAppBarDetailLayout target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the
    // message names the field.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'mImgCover'", ImageView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'mImgIcon'", ImageView.class);
    target.mImgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'mImgThumb'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'mTvCount'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvTitle'", TextView.class);
    // This view fills a field and also gets a click handler, so it is found once here and cast
    // separately below.
    view = Utils.findRequiredView(source, R.id.tvPlayAll, "field 'mBtnPlayAll' and method 'clickedPlayAll'");
    target.mBtnPlayAll = Utils.castView(view, R.id.tvPlayAll, "field 'mBtnPlayAll'", TextView.class);
    // Kept so unbind can remove the click listener later.
    tvPlayAllView = view;
    // The debouncing listener ignores a rapid second tap, so one double tap does not run
    // clickedPlayAll twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedPlayAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderAppBarDetailLayout target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mImgIcon = null;
    target.mImgThumb = null;
    target.mTvName = null;
    target.mTvCount = null;
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mBtnPlayAll = null;

    tvPlayAllView.setOnClickListener(null);
    tvPlayAllView = null;
  }
}

/*
 * Binds SearchFragment's tag layout and search button. The constructor looks both up in the
 * inflated view and routes button clicks to clickedSearch; unbind clears them once and throws if
 * called again.
 */
package com.nordario.musicdownloader.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Held so unbind can detach the button's click listener.
   */
  private View view2131230804;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.tags, "field 'mFlowLayout'", TagFlowLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'clickedSearch'");
    view2131230804 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap opens one
    // detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickedSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;

    view2131230804.setOnClickListener(null);
    view2131230804 = null;
  }
}

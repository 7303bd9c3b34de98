/*
 * Finds the four header and container views of a BaseBottomOptionsMenu inside a root view, writes
 * them into its fields, and clears those fields again in unbind.
 */
package com.nordario.musicdownloader.view.options;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.view.ThumbView;

public class BaseBottomOptionsMenu_ViewBinding implements Unbinder {
  private BaseBottomOptionsMenu target;

  @UiThread
  public BaseBottomOptionsMenu_ViewBinding(BaseBottomOptionsMenu target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view has
    // another type; the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'mTvInfo'", TextView.class);
    target.mThumbView = Utils.findRequiredViewAsType(source, R.id.thumbView, "field 'mThumbView'", ThumbView.class);
    target.mMenuContainer = Utils.findRequiredViewAsType(source, R.id.menuContainer, "field 'mMenuContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseBottomOptionsMenu target = this.target;
    // Clearing target makes a second unbind throw here, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvInfo = null;
    target.mThumbView = null;
    target.mMenuContainer = null;
  }
}

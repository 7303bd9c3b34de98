/*
 * Binds the delete dialog's cancel and OK text views to mTvCancel and mTvDelete, and routes their
 * taps to clickedCancel and clickedAgree. Each view is found once, cast to TextView and kept for
 * unbind. unbind clears the fragment fields, detaches both listeners, and throws if called twice.
 */
package com.nordario.musicdownloader.ui.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class DialogDeleteFragment_ViewBinding implements Unbinder {
  private DialogDeleteFragment target;

  private View viewTvCancel;

  private View viewTvOk;

  @UiThread
  public DialogDeleteFragment_ViewBinding(final DialogDeleteFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the message names both uses, so a
    // missing id is reported against each.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'mTvCancel' and method 'clickedCancel'");
    target.mTvCancel = Utils.castView(view, R.id.tvCancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'mTvDelete' and method 'clickedAgree'");
    // The OK view is bound to mTvDelete, and its tap runs clickedAgree, which calls onDelete.
    target.mTvDelete = Utils.castView(view, R.id.tvOk, "field 'mTvDelete'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedAgree();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogDeleteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment fields stops the fragment from holding views of a released layout.
    target.mTvCancel = null;
    target.mTvDelete = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}

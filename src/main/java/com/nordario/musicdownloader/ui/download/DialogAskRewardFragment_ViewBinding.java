/*
 * Connects the reward dialog's upgrade and ad buttons to clickedUpGrade and clickedAds through
 * debounced click listeners. No fields of the fragment are assigned, since it declares no bound
 * views; only the two button views are kept, for unbind. unbind detaches both listeners and can
 * succeed once.
 */
package com.nordario.musicdownloader.ui.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class DialogAskRewardFragment_ViewBinding implements Unbinder {
  private DialogAskRewardFragment target;

  private View viewBtnGiveAds;

  private View viewBtnUpgrade;

  @UiThread
  public DialogAskRewardFragment_ViewBinding(final DialogAskRewardFragment target, View source) {
    this.target = target;

    View view;
    // Throws if btnUpgrade is missing from the layout; the message names clickedUpGrade.
    view = Utils.findRequiredView(source, R.id.btnUpgrade, "method 'clickedUpGrade'");
    viewBtnUpgrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedUpGrade();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGiveAds, "method 'clickedAds'");
    viewBtnGiveAds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedAds();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared directly because there are no fragment view fields to reset.
    target = null;

    // Removing the listeners drops their reference to the fragment.
    viewBtnUpgrade.setOnClickListener(null);
    viewBtnUpgrade = null;
    viewBtnGiveAds.setOnClickListener(null);
    viewBtnGiveAds = null;
  }
}

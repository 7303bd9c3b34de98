/*
 * Wires the rating dialog's views to its fields and routes taps on the OK button to clickedOk. The
 * constructor looks up each view by id in the inflated layout and throws if one is missing or has
 * the wrong type. unbind reverses this: it clears the fields and the click listener, and it can
 * succeed only once per binding.
 */
package com.nordario.musicdownloader.ui.dialog.askrating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class AskRatingDialogFragment_ViewBinding implements Unbinder {
  private AskRatingDialogFragment target;

  private View viewBtnOk;

  @UiThread
  public AskRatingDialogFragment_ViewBinding(final AskRatingDialogFragment target, View source) {
    this.target = target;

    View view;
    // The quoted field name goes into the exception message if the id is missing or the view is
    // not a TextView.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'mBtnOk' and method 'clickedOk'");
    target.mBtnOk = Utils.castView(view, R.id.btnOk, "field 'mBtnOk'", TextView.class);
    // Kept so unbind can detach the listener from this same view.
    viewBtnOk = view;
    // The debouncing listener turns a quick double tap into one call to clickedOk.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedOk();
      }
    });
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskRatingDialogFragment target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mBtnOk = null;
    target.mRatingBar = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}

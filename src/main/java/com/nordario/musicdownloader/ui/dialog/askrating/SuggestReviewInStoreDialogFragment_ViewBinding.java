/*
 * Binds the review dialog's rating bar, review field and description to the fragment's fields, and
 * routes taps on the cancel and OK views to clickedCancel and clickedOk. Each lookup throws if a
 * required id is missing or the view has the wrong type. The two clickable views are kept in
 * fields of their own, because the fragment holds no field for them and unbind needs them to
 * detach the listeners. unbind clears everything once; a second call throws.
 */
package com.nordario.musicdownloader.ui.dialog.askrating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class SuggestReviewInStoreDialogFragment_ViewBinding implements Unbinder {
  private SuggestReviewInStoreDialogFragment target;

  private View viewTvCancel;

  private View viewTvOk;

  @UiThread
  public SuggestReviewInStoreDialogFragment_ViewBinding(final SuggestReviewInStoreDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mEdtReview = Utils.findRequiredViewAsType(source, R.id.edtReview, "field 'mEdtReview'", EditText.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'mTvDescription'", TextView.class);
    // Only a listener is attached here; the fragment has no field for this view, so viewTvCancel
    // is the only reference to it.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'clickedCancel'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'clickedOk'");
    viewTvOk = view;
    // Debounced so that a quick double tap gives one call to clickedOk, and so one store launch or
    // one review submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedOk();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestReviewInStoreDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above fails on any repeated call.
    this.target = null;

    target.mRatingBar = null;
    target.mEdtReview = null;
    target.mTvDescription = null;

    // Listeners are removed from the saved views so they no longer point back at the fragment.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}

/*
 * Binds the error dialog's cancel view, OK view and two radio buttons to the fragment's fields,
 * and routes their taps. Cancel and OK go to clickedCancel and clickedAgree. Both radio buttons
 * share radioSelected, which recomputes type from the checked state. Each view is looked up once
 * by id, checked for type and kept in its own field. That lets unbind detach all four listeners,
 * clear the four fragment fields, and refuse a second call.
 */
package com.nordario.musicdownloader.ui.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class DialogErrorFragment_ViewBinding implements Unbinder {
  private DialogErrorFragment target;

  private View viewTvCancel;

  private View viewTvOk;

  private View viewRadioRetry;

  private View viewRadioDelete;

  @UiThread
  public DialogErrorFragment_ViewBinding(final DialogErrorFragment target, View source) {
    this.target = target;

    View view;
    // Throws if tvCancel is missing or is not a TextView, naming both the field and the handler in
    // the message.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'mtvCancel' and method 'clickedCancel'");
    target.mtvCancel = Utils.castView(view, R.id.tvCancel, "field 'mtvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'mtvAgree' and method 'clickedAgree'");
    target.mtvAgree = Utils.castView(view, R.id.tvOk, "field 'mtvAgree'", TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedAgree();
      }
    });
    // A RadioButton toggles its checked state before its click listener runs, so radioSelected
    // sees the new state.
    view = Utils.findRequiredView(source, R.id.radioRetry, "field 'radioRetry' and method 'radioSelected'");
    target.radioRetry = Utils.castView(view, R.id.radioRetry, "field 'radioRetry'", RadioButton.class);
    viewRadioRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioDelete, "field 'radioDelete' and method 'radioSelected'");
    target.radioDelete = Utils.castView(view, R.id.radioDelete, "field 'radioDelete'", RadioButton.class);
    viewRadioDelete = view;
    // Same handler as radioRetry, so a click on either button recomputes type from both checked
    // states.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.radioSelected();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogErrorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the null check instead of touching views a second
    // time.
    this.target = null;

    target.mtvCancel = null;
    target.mtvAgree = null;
    target.radioRetry = null;
    target.radioDelete = null;

    // Each listener is removed from the view saved at bind time, so no view keeps a reference to
    // the fragment.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewRadioRetry.setOnClickListener(null);
    viewRadioRetry = null;
    viewRadioDelete.setOnClickListener(null);
    viewRadioDelete = null;
  }
}

/*
 * Connects the quality dialog's layout views to DialogQualityFragment's fields and click methods,
 * and undoes the connection on unbind. The constructor finds each required view by id, casts it
 * and stores it on the target. It then installs a debouncing click listener that forwards to
 * clickedCancel, clickedAgree or radioSelected, and both radio buttons forward to radioSelected.
 * Each view is also kept in a field so unbind can detach its listener later.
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

public class DialogQualityFragment_ViewBinding implements Unbinder {
  private DialogQualityFragment target;

  private View view2131231133;

  private View view2131231150;

  private View view2131231030;

  private View view2131231029;

  @UiThread
  public DialogQualityFragment_ViewBinding(final DialogQualityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'mtvCancel' and method 'clickedCancel'");
    target.mtvCancel = Utils.castView(view, R.id.tvCancel, "field 'mtvCancel'", TextView.class);
    view2131231133 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
    // clickedCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'mtvAgree' and method 'clickedAgree'");
    target.mtvAgree = Utils.castView(view, R.id.tvOk, "field 'mtvAgree'", TextView.class);
    view2131231150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioNormal, "field 'radioNormal' and method 'radioSelected'");
    target.radioNormal = Utils.castView(view, R.id.radioNormal, "field 'radioNormal'", RadioButton.class);
    view2131231030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.radioSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioHigh, "field 'radioHigh' and method 'radioSelected'");
    target.radioHigh = Utils.castView(view, R.id.radioHigh, "field 'radioHigh'", RadioButton.class);
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.radioSelected();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogQualityFragment target = this.target;
    // unbind works once: target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtvCancel = null;
    target.mtvAgree = null;
    target.radioNormal = null;
    target.radioHigh = null;

    // Detaching the listeners stops later clicks from reaching a fragment whose fields are now
    // null.
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131231150.setOnClickListener(null);
    view2131231150 = null;
    view2131231030.setOnClickListener(null);
    view2131231030 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
  }
}

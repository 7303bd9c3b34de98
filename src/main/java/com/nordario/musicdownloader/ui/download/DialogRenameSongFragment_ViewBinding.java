/*
 * Connects the rename dialog's views to DialogRenameSongFragment's fields and methods, and removes
 * those hooks on unbind. Cancel and OK get debouncing click listeners that call clickedCancel and
 * clickedAgree. The title view is only stored on the target. The edit field gets a TextWatcher
 * whose onTextChanged calls onInputTextChanged. Views and the watcher are kept in fields so unbind
 * can detach them.
 */
package com.nordario.musicdownloader.ui.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class DialogRenameSongFragment_ViewBinding implements Unbinder {
  private DialogRenameSongFragment target;

  private View view2131231133;

  private View view2131231150;

  private TextWatcher view2131230884TextWatcher;

  private View view2131230884;

  @UiThread
  public DialogRenameSongFragment_ViewBinding(final DialogRenameSongFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'mTvCancel' and method 'clickedCancel'");
    target.mTvCancel = Utils.castView(view, R.id.tvCancel, "field 'mTvCancel'", TextView.class);
    view2131231133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'mTvAgree' and method 'clickedAgree'");
    target.mTvAgree = Utils.castView(view, R.id.tvOk, "field 'mTvAgree'", TextView.class);
    view2131231150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickedAgree();
      }
    });
    // The title view has no handler, so it is only assigned and is not kept for unbind.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtTitle, "field 'mEdtTitle' and method 'onInputTextChanged'");
    target.mEdtTitle = Utils.castView(view, R.id.edtTitle, "field 'mEdtTitle'", EditText.class);
    view2131230884 = view;
    // Only onTextChanged forwards; the before and after callbacks do nothing. The watcher is
    // stored so the same instance can be removed later.
    view2131230884TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onInputTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131230884TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRenameSongFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of acting on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvAgree = null;
    target.mTvTitle = null;
    target.mEdtTitle = null;

    // Removing the click listeners and the text watcher stops the views from calling back into the
    // fragment after its fields are nulled.
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131231150.setOnClickListener(null);
    view2131231150 = null;
    ((TextView) view2131230884).removeTextChangedListener(view2131230884TextWatcher);
    view2131230884TextWatcher = null;
    view2131230884 = null;
  }
}

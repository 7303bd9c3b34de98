/*
 * Links DialogCreatePlaylistFragment to its layout. The constructor looks up the cancel text, the
 * OK text and the title field and stores them in the fragment. It sends their clicks to
 * clickedCancel and clickedAgree and forwards each text change in the title field to
 * onInputTextChanged. It keeps the three views and the text watcher so unbind can detach each
 * listener from the same view and clear the fragment's fields; a second unbind throws.
 */
package com.nordario.musicdownloader.ui.playlist.create;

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

public class DialogCreatePlaylistFragment_ViewBinding implements Unbinder {
  private DialogCreatePlaylistFragment target;

  /**
   * Each view field keeps the exact view that a listener was attached to, so unbind can remove it.
   */
  private View view2131231133;

  private View view2131231150;

  private View view2131230884;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view2131230884TextWatcher;

  @UiThread
  public DialogCreatePlaylistFragment_ViewBinding(final DialogCreatePlaylistFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView checks that the id exists and castView checks the type, and each failure
    // names the field in its message.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'mTvCancel' and method 'clickedCancel'");
    target.mTvCancel = Utils.castView(view, R.id.tvCancel, "field 'mTvCancel'", TextView.class);
    view2131231133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'mTvAgree' and method 'clickedAgree'");
    target.mTvAgree = Utils.castView(view, R.id.tvOk, "field 'mTvAgree'", TextView.class);
    view2131231150 = view;
    // Debouncing means a quick double tap on OK reaches clickedAgree only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedAgree();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtTitle, "field 'mEdtTitle' and method 'onInputTextChanged'");
    target.mEdtTitle = Utils.castView(view, R.id.edtTitle, "field 'mEdtTitle'", EditText.class);
    view2131230884 = view;
    // Only onTextChanged is forwarded. By then the field already holds the new text, so
    // onInputTextChanged reads the current value.
    view2131230884TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onInputTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131230884TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCreatePlaylistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvAgree = null;
    target.mEdtTitle = null;

    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131231150.setOnClickListener(null);
    view2131231150 = null;
    ((TextView) view2131230884).removeTextChangedListener(view2131230884TextWatcher);
    view2131230884TextWatcher = null;
    view2131230884 = null;
  }
}

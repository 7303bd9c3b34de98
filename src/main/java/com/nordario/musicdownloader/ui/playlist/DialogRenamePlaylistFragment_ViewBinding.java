/*
 * Binds the rename dialog's cancel button, OK button and title field to the fragment's fields.
 * Button clicks go to clickedCancel and clickedAgree, and each text change in the title field goes
 * to onInputTextChanged. ButterKnife.bind in onCreateView runs this constructor, which must happen
 * before onViewCreated uses mTvAgree. unbind clears the three fields, removes both click listeners
 * and the text watcher, and throws on a second call.
 */
package com.nordario.musicdownloader.ui.playlist;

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

public class DialogRenamePlaylistFragment_ViewBinding implements Unbinder {
  private DialogRenamePlaylistFragment target;

  private View cancelView;
  private View agreeView;
  private View titleView;
  /**
   * The watcher is kept in a field because removeTextChangedListener needs the same instance that
   * was added.
   */
  private TextWatcher titleTextWatcher;

  @UiThread
  public DialogRenamePlaylistFragment_ViewBinding(final DialogRenamePlaylistFragment fragment,
      View source) {
    this.target = fragment;

    View cancelId = Utils.findRequiredView(source, R.id.tvCancel, "field 'mTvCancel' and method 'clickedCancel'");
    fragment.mTvCancel = Utils.castView(cancelId, R.id.tvCancel, "field 'mTvCancel'", TextView.class);
    cancelView = cancelId;
    cancelId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.clickedCancel();
      }
    });

    View agreeId = Utils.findRequiredView(source, R.id.tvOk, "field 'mTvAgree' and method 'clickedAgree'");
    fragment.mTvAgree = Utils.castView(agreeId, R.id.tvOk, "field 'mTvAgree'", TextView.class);
    agreeView = agreeId;
    agreeId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.clickedAgree();
      }
    });

    View titleId = Utils.findRequiredView(source, R.id.edtTitle, "field 'mEdtTitle' and method 'onInputTextChanged'");
    fragment.mEdtTitle = Utils.castView(titleId, R.id.edtTitle, "field 'mEdtTitle'", EditText.class);
    titleView = titleId;
    // Only onTextChanged forwards to the fragment, and the other two callbacks are empty. It fires
    // on every edit, including text set from code.
    titleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        fragment.onInputTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) titleId).addTextChangedListener(titleTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRenamePlaylistFragment fragment = this.target;
    // The first unbind clears target, so a repeated unbind fails here.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    fragment.mTvCancel = null;
    fragment.mTvAgree = null;
    fragment.mEdtTitle = null;

    cancelView.setOnClickListener(null);
    this.cancelView = null;

    agreeView.setOnClickListener(null);
    this.agreeView = null;

    ((TextView) titleView).removeTextChangedListener(titleTextWatcher);
    this.titleTextWatcher = null;
    this.titleView = null;
  }
}

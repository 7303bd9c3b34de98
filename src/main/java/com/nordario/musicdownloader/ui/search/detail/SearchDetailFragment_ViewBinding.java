/*
 * Binds SearchDetailFragment's clear button, progress bar, search field, ad container and back
 * button, after the base load-more binding has bound its own views. Clear and back clicks go
 * through debouncing listeners. The search field gets an editor-action listener for
 * clickedSearchDone and a text watcher that calls onSearchTextChanged on every change. unbind
 * nulls the fields, removes each listener it added, then lets the base binding unbind; a second
 * call throws.
 */
package com.nordario.musicdownloader.ui.search.detail;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.base.loadmore.cache.BaseLoadMoreView_ViewBinding;

public class SearchDetailFragment_ViewBinding extends BaseLoadMoreView_ViewBinding {
  private SearchDetailFragment target;

  private View view2131230788;

  private View view2131230883;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view2131230883TextWatcher;

  private View view2131230786;

  @UiThread
  public SearchDetailFragment_ViewBinding(final SearchDetailFragment target, View source) {
    // The base binding runs first, so the inherited views are bound before this class adds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnClearText, "field 'mBtnClearText' and method 'clickedClearText'");
    target.mBtnClearText = view;
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickedClearText();
      }
    });
    target.mPrgSearch = Utils.findRequiredViewAsType(source, R.id.prgLoadSearch, "field 'mPrgSearch'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.edtSearch, "field 'mEdtSearch', method 'clickedSearchDone', and method 'onSearchTextChanged'");
    target.mEdtSearch = Utils.castView(view, R.id.edtSearch, "field 'mEdtSearch'", EditText.class);
    view2131230883 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The fragment's return value tells the field whether the action was handled; actions
        // other than search return false.
        return target.clickedSearchDone(actionId);
      }
    });
    view2131230883TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires for every change, so setText calls in the fragment, such as clearing the text,
        // also trigger onSearch.
        target.onSearchTextChanged();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131230883TextWatcher);
    target.mAdContainer = Utils.findRequiredView(source, R.id.adContainer, "field 'mAdContainer'");
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'clickedBack'");
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickedBack();
      }
    });
  }

  @Override
  public void unbind() {
    SearchDetailFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnClearText = null;
    target.mPrgSearch = null;
    target.mEdtSearch = null;
    target.mAdContainer = null;

    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    ((TextView) view2131230883).setOnEditorActionListener(null);
    ((TextView) view2131230883).removeTextChangedListener(view2131230883TextWatcher);
    view2131230883TextWatcher = null;
    view2131230883 = null;
    view2131230786.setOnClickListener(null);
    view2131230786 = null;

    // The base unbind runs last, after this class has released its own views and listeners.
    super.unbind();
  }
}

/*
 * Wires the delete dialog's views. The constructor finds the cancel, OK and description views in
 * the inflated layout, assigns them to the fragment's fields, and routes clicks on the two buttons
 * to clickedCancel and clickedAgree. unbind undoes this by clearing the fields and the listeners,
 * and it may run only once.
 */
package com.nordario.musicdownloader.ui.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class DialogDeletePlaylistFragment_ViewBinding implements Unbinder {
  private DialogDeletePlaylistFragment target;

  private View cancelView;
  private View agreeView;

  @UiThread
  public DialogDeletePlaylistFragment_ViewBinding(final DialogDeletePlaylistFragment fragment, View source) {
    this.target = fragment;

    // findRequiredView throws if the layout lacks this id. The message names the field and method
    // that need the view, so a layout change that drops the id fails here at bind time.
    View cancelId = Utils.findRequiredView(source, R.id.tvCancel, "field 'mTvCancel' and method 'clickedCancel'");
    fragment.mTvCancel = Utils.castView(cancelId, R.id.tvCancel, "field 'mTvCancel'", TextView.class);
    cancelView = cancelId;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not call
    // the handler twice.
    cancelId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.clickedCancel();
      }
    });

    View agreeId = Utils.findRequiredView(source, R.id.tvOk, "field 'mTvDelete' and method 'clickedAgree'");
    fragment.mTvDelete = Utils.castView(agreeId, R.id.tvOk, "field 'mTvDelete'", TextView.class);
    agreeView = agreeId;
    agreeId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.clickedAgree();
      }
    });

    fragment.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogDeletePlaylistFragment fragment = this.target;
    // The first unbind sets target to null, so a second call reaches this throw.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    fragment.mTvCancel = null;
    fragment.mTvDelete = null;
    fragment.mTvDesc = null;

    // Removing the listeners matters because each anonymous listener holds the fragment. Without
    // this, the views would keep the fragment reachable after unbinding.
    cancelView.setOnClickListener(null);
    this.cancelView = null;

    agreeView.setOnClickListener(null);
    this.agreeView = null;
  }
}

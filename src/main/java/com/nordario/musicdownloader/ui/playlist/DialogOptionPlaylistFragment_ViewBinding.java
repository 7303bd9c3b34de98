/*
 * Routes clicks on the play-all, rename and delete buttons of the playlist options layout to
 * onPlayAll, onRename and onDelete on DialogOptionPlaylistFragment. This binding writes no fields
 * on the fragment. It keeps the three views only so that unbind can detach their listeners.
 * Because target is cleared on the first unbind, a second call throws.
 */
package com.nordario.musicdownloader.ui.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class DialogOptionPlaylistFragment_ViewBinding implements Unbinder {
  private DialogOptionPlaylistFragment target;

  private View playAllView;
  private View renameView;
  private View deleteView;

  @UiThread
  public DialogOptionPlaylistFragment_ViewBinding(final DialogOptionPlaylistFragment fragment, View source) {
    this.target = fragment;

    // The error message names only the method, since no field is bound to this view.
    View playAllId = Utils.findRequiredView(source, R.id.btnPlayall, "method 'onPlayAll'");
    playAllView = playAllId;
    // The listener captures the fragment parameter directly rather than reading target. That is
    // why unbind has to remove it, or the button would still reach the fragment after unbinding.
    playAllId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onPlayAll();
      }
    });

    View renameId = Utils.findRequiredView(source, R.id.btnRename, "method 'onRename'");
    renameView = renameId;
    renameId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onRename();
      }
    });

    View deleteId = Utils.findRequiredView(source, R.id.btnDelete, "method 'onDelete'");
    deleteView = deleteId;
    deleteId.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogOptionPlaylistFragment fragment = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the listeners are cleared, because this binding never assigned any fragment fields.
    playAllView.setOnClickListener(null);
    this.playAllView = null;

    renameView.setOnClickListener(null);
    this.renameView = null;

    deleteView.setOnClickListener(null);
    this.deleteView = null;
  }
}

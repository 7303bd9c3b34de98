/*
 * Sets the fragment's list and spinner fields from the inflated view and clears them in unbind.
 * Each lookup throws if the layout lacks the id or the view has another type. After unbind both
 * fields are null, and a second unbind throws.
 */
package com.nordario.musicdownloader.ui.library.songs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

/**
 * Binds the fragment's RecyclerView and ProgressBar fields to views from the inflated layout.
 */
public class LibrarySongsFragment_ViewBinding implements Unbinder {
  private LibrarySongsFragment target;

  @UiThread
  public LibrarySongsFragment_ViewBinding(LibrarySongsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPrgLoading = Utils.findRequiredViewAsType(source, R.id.prgLoading, "field 'mPrgLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibrarySongsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mPrgLoading = null;
  }
}

/*
 * Looks up the fragment's list and progress bar in the inflated view, assigns them to its fields,
 * and clears those fields on unbind.
 */
package com.nordario.musicdownloader.ui.library.artists;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class LibraryArtistsFragment_ViewBinding implements Unbinder {
  private LibraryArtistsFragment target;

  @UiThread
  public LibraryArtistsFragment_ViewBinding(LibraryArtistsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPrgLoading = Utils.findRequiredViewAsType(source, R.id.prgLoading, "field 'mPrgLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryArtistsFragment target = this.target;
    // A second unbind fails fast because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPrgLoading = null;
  }
}

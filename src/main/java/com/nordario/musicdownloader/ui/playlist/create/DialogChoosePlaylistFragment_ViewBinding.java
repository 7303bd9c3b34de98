/*
 * Links DialogChoosePlaylistFragment to its inflated layout. The constructor finds the recycler
 * view by id, stores it in the fragment, and sends clicks on the new-playlist text to
 * onCreateClick. unbind clears both and throws if it is called a second time.
 */
package com.nordario.musicdownloader.ui.playlist.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class DialogChoosePlaylistFragment_ViewBinding implements Unbinder {
  private DialogChoosePlaylistFragment target;

  /**
   * Held so unbind can remove the click listener from the new-playlist view.
   */
  private View view2131231147;

  @UiThread
  public DialogChoosePlaylistFragment_ViewBinding(final DialogChoosePlaylistFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws with a message naming mRecyclerView if the layout lacks this id or the view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvNewPlaylist, "method 'onCreateClick'");
    view2131231147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogChoosePlaylistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above instead of clearing the
    // fields again.
    this.target = null;

    target.mRecyclerView = null;

    view2131231147.setOnClickListener(null);
    view2131231147 = null;
  }
}

/*
 * ButterKnife binding for NowPlaylistFragment. The constructor looks up the RecyclerView and wires
 * the back button to onBack through a debounced listener. unbind clears both, so the fragment
 * holds no stale views.
 */
package com.nordario.musicdownloader.ui.player.playlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

public class NowPlaylistFragment_ViewBinding implements Unbinder {
  private NowPlaylistFragment target;

  private View view2131230786;

  @UiThread
  public NowPlaylistFragment_ViewBinding(final NowPlaylistFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks recyclerView, so a broken layout fails at
    // bind time rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBack'");
    view2131230786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NowPlaylistFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view2131230786.setOnClickListener(null);
    view2131230786 = null;
  }
}

/*
 * Wires the library screen's views when constructed and clears them in unbind. The constructor
 * looks up the tab strip and both buttons by id and throws if one is missing. It keeps its own
 * references to the buttons, so unbind can remove their listeners after clearing the fragment's
 * fields. unbind works once; a second call finds target null and throws.
 */
package com.nordario.musicdownloader.ui.library;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordario.musicdownloader.R;

/**
 * Binds the tab strip and the two header buttons, with debounced click listeners on the buttons.
 */
public class MusicLibraryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, and the check for a repeated unbind relies on it.
   */
  private MusicLibraryFragment target;

  /**
   * Kept apart from target.mBtnSort so the listener can still be removed after the fragment's
   * field is nulled.
   */
  private View btnSort;

  private View btnCreatePlaylist;

  @UiThread
  public MusicLibraryFragment_ViewBinding(final MusicLibraryFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSort, "field 'mBtnSort' and method 'clickedSort'");
    target.mBtnSort = view;
    btnSort = view;
    // DebouncingOnClickListener drops clicks that follow one another in quick succession, so a
    // double tap runs clickedSort once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedSort();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCreatePlaylist, "field 'mBtnCreatePlaylist' and method 'clickedCreatePlaylist'");
    target.mBtnCreatePlaylist = view;
    btnCreatePlaylist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedCreatePlaylist();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicLibraryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mBtnSort = null;
    target.mBtnCreatePlaylist = null;

    // Removing the listeners stops the buttons from holding the fragment through the anonymous
    // listeners.
    btnSort.setOnClickListener(null);
    btnSort = null;
    btnCreatePlaylist.setOnClickListener(null);
    btnCreatePlaylist = null;
  }
}

/*
 * Holds the Library tab's container, inflating R.layout.fragment_root_home and loading
 * MusicLibraryFragment into it on the first lazy initialization. viewCreated does nothing, so all
 * setup waits for onLazyInitView.
 */
package com.nordario.musicdownloader.ui.library;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.base.BaseMainFragment;

/**
 * Root of the Library tab; hosts MusicLibraryFragment in R.id.container, and the detail screens
 * started from it above it.
 */
public class MusicLibraryRootFragment extends BaseMainFragment {

  public static MusicLibraryRootFragment newInstance() {
    // An empty Bundle means getArguments returns a Bundle rather than null.
    Bundle args = new Bundle();
    MusicLibraryRootFragment fragment = new MusicLibraryRootFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_root_home;
  }

  @Override
  public void viewCreated(View view, @Nullable Bundle savedInstanceState) {

  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // Loaded the first time the tab is shown.
    loadRootFragment(R.id.container, new MusicLibraryFragment());
  }
}

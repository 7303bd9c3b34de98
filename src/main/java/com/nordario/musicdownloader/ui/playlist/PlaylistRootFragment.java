/*
 * Container fragment for the playlist tab that inflates the root home layout. On lazy
 * initialization it loads a new PlaylistFragment into its container view as the root child.
 */
package com.nordario.musicdownloader.ui.playlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.base.BaseMainFragment;

public class PlaylistRootFragment extends BaseMainFragment {
  public static PlaylistRootFragment newInstance() {

    // Arguments are set to an empty bundle, and nothing in this class reads them.
    Bundle args = new Bundle();
    PlaylistRootFragment fragment = new PlaylistRootFragment();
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
    loadRootFragment(R.id.container, PlaylistFragment.newInstance());
  }
}

/*
 * Root container for the search tab: it holds no views of its own and, on lazy init, loads
 * SearchFragment as the root child in R.id.container.
 */
package com.nordario.musicdownloader.ui.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.base.BaseMainFragment;

public class SearchRootFragment extends BaseMainFragment {

  public static SearchRootFragment newInstance() {
    Bundle args = new Bundle();
    SearchRootFragment fragment = new SearchRootFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_root_home;
  }

  /**
   * Nothing to set up here; the child fragment supplies all the content.
   */
  @Override
  public void viewCreated(View view, @Nullable Bundle savedInstanceState) {

  }

  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    loadRootFragment(R.id.container, SearchFragment.newInstance());
  }
}

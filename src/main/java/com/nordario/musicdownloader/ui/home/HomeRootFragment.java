/*
 * Home tab root whose viewCreated is empty: its layout supplies a container, and HomeFragment is
 * loaded into that container from onLazyInitView, SupportFragment's hook for lazy first setup. Tab
 * reselection is handled by BaseMainFragment.
 */
package com.nordario.musicdownloader.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.base.BaseMainFragment;

/**
 * The Home tab's root: hosts HomeFragment in R.id.container.
 */
public class HomeRootFragment extends BaseMainFragment {

    /**
     * The bundle is empty, but setting it means getArguments never returns null.
     */
    public static HomeRootFragment newInstance() {
        Bundle args = new Bundle();
        HomeRootFragment fragment = new HomeRootFragment();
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
        // Loaded in the lazy hook rather than in viewCreated, so HomeFragment becomes the first
        // child in R.id.container during that lazy setup.
        loadRootFragment(R.id.container, new HomeFragment());
    }
}

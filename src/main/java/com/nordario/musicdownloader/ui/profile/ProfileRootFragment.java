/*
 * Container fragment that loads a ProfileFragment into its container once lazy initialisation
 * runs; newInstance attaches an empty argument bundle.
 */
package com.nordario.musicdownloader.ui.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.base.BaseMainFragment;

public class ProfileRootFragment extends BaseMainFragment {

    public static ProfileRootFragment newInstance() {
        Bundle args = new Bundle();
        ProfileRootFragment fragment = new ProfileRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Load the profile screen as the root fragment
        loadRootFragment(R.id.container, new ProfileFragment());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_root_home;
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {

    }
}

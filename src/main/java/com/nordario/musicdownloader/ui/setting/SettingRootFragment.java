/*
 * Hosts the settings screen: it uses the fragment_root_home layout and, when lazy initialization
 * runs, loads a new SettingFragment as the root child of R.id.container. viewCreated does nothing.
 */
package com.nordario.musicdownloader.ui.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.nordario.musicdownloader.R;
import com.nordario.musicdownloader.ui.base.BaseMainFragment;

public class SettingRootFragment extends BaseMainFragment {
    public static SettingRootFragment newInstance() {
        Bundle args = new Bundle();

        SettingRootFragment fragment = new SettingRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // R.id.container must exist in the layout returned by getLayoutId, since the child is
        // placed there.
        loadRootFragment(R.id.container, new SettingFragment());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_root_home;
    }

    @Override
    public void viewCreated(View view, @Nullable Bundle savedInstanceState) {

    }
}

/*
 * Adds Dagger to BaseFragment: onAttach injects this fragment's members and then runs
 * BaseFragment's attach, and supportFragmentInjector hands the injected dispatcher to child
 * fragments that inject themselves.
 */
package com.nordario.musicdownloader.ui.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * A screen whose members Dagger injects when it attaches, and which injects its child fragments.
 */
public abstract class BaseInjectorFragment extends BaseFragment implements HasSupportFragmentInjector {

    /**
     * Null until onAttach runs the injection.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Override
    public void onAttach(Context context) {
        // Injected before super.onAttach so members are in place before BaseFragment stores the
        // context and before any later lifecycle step.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }
}

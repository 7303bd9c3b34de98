/*
 * Base bottom sheet for screens that need Dagger. onAttach injects the fragment's members before
 * the superclass attach runs, onCreateView inflates the subclass layout and binds it with
 * ButterKnife, and onViewCreated forwards to the subclass hook. The Unbinder made in onCreateView
 * is released in onDestroyView, so bound view fields hold views only between those two calls.
 * Child fragments that inject themselves find their injector through supportFragmentInjector.
 */
package com.nordario.musicdownloader.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * A bottom sheet whose members Dagger injects when it attaches: inflates getLayoutId, binds its
 * views and hands over to viewCreated.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment
        implements HasSupportFragmentInjector {

    /**
     * Null until the injection in onAttach fills it; supportFragmentInjector hands it to child
     * fragments.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
    private Unbinder mUnbinder;

    public abstract int getLayoutId();

    public abstract void viewCreated(@Nullable View view, @Nullable Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the injected members are set before any
        // superclass lifecycle code could reach them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Kept so onDestroyView can release the binding; each newly created view gets a fresh
        // binding here.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields back to null, so code that runs after this point must
        // not touch them.
        if (mUnbinder != null) mUnbinder.unbind();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }
}

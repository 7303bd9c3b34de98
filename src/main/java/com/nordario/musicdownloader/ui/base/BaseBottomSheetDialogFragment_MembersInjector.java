/*
 * Sets the injected dispatcher field on a BaseBottomSheetDialogFragment. injectMembers takes a
 * value from the provider on each call and passes it to the static setter, which callers can also
 * use to supply a value directly. It writes the package-private field directly, which works
 * because it sits in the same package.
 */
package com.nordario.musicdownloader.ui.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BaseBottomSheetDialogFragment: sets the fragment AndroidInjector.
 */
public final class BaseBottomSheetDialogFragment_MembersInjector
        implements MembersInjector<BaseBottomSheetDialogFragment> {
    /**
     * Queried on every injectMembers call, not when this injector is built.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    public BaseBottomSheetDialogFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<BaseBottomSheetDialogFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        return new BaseBottomSheetDialogFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(BaseBottomSheetDialogFragment instance) {
        // Each injected instance gets whatever the provider returns at that moment.
        injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    }

    public static void injectFragmentDispatchingAndroidInjector(BaseBottomSheetDialogFragment instance,
            DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        // A plain field write that replaces any earlier value.
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }
}

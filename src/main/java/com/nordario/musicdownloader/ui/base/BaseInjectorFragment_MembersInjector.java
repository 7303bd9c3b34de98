/*
 * Sets the injected dispatcher field on a BaseInjectorFragment. injectMembers reads the provider
 * on each call and passes the value to the static setter, which callers may also use with a value
 * of their own. It assigns the package-private field directly, which needs this class to share the
 * fragment's package.
 */
package com.nordario.musicdownloader.ui.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for BaseInjectorFragment: sets the fragment AndroidInjector.
 */
public final class BaseInjectorFragment_MembersInjector
        implements MembersInjector<BaseInjectorFragment> {
    /**
     * Read once per injectMembers call rather than when the injector is made.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    public BaseInjectorFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<BaseInjectorFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        return new BaseInjectorFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(BaseInjectorFragment instance) {
        injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    }

    public static void injectFragmentDispatchingAndroidInjector(BaseInjectorFragment instance,
            DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        // Overwrites any value set before.
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }
}

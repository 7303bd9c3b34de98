/*
 * Satisfies Dagger's MembersInjector for BaseLoadMoreView by handing the fragment's dispatching
 * Android injector to the base fragment's injector. The provider is held and queried on each
 * injectMembers call, so each injection receives whatever instance the provider returns at that
 * moment. The static create method is a factory that does the same as the constructor.
 */
package com.nordario.musicdownloader.ui.base.loadmore.cache;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseLoadMoreView_MembersInjector
        implements MembersInjector<BaseLoadMoreView> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    public BaseLoadMoreView_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<BaseLoadMoreView> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
        return new BaseLoadMoreView_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(BaseLoadMoreView instance) {
        // The only member set here is the one declared on BaseInjectorFragment; BaseLoadMoreView
        // adds no injected fields of its own.
        BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    }
}

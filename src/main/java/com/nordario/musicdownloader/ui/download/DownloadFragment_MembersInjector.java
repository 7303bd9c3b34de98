/*
 * Fills an existing DownloadFragment's injected fields. It sets the base fragment's Android
 * injector first and then the presenter, taking each value from its Provider at the moment of
 * injection, so every call can receive a new instance if the provider makes one.
 */
package com.nordario.musicdownloader.ui.download;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DownloadFragment_MembersInjector implements MembersInjector<DownloadFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;
    private final Provider<DownloadContract.Presenter> mPresenterProvider;

    public DownloadFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<DownloadContract.Presenter> mPresenterProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static creation path; it holds the two providers for later injectMembers calls.
     */
    public static MembersInjector<DownloadFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<DownloadContract.Presenter> mPresenterProvider) {
        return new DownloadFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(DownloadFragment instance) {
        // The base class field is set before the subclass field.
        BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Writes the package-visible presenter field directly, which is why that field is not private.
     */
    public static void injectMPresenter(DownloadFragment instance, DownloadContract.Presenter mPresenter) {
        instance.presenter = mPresenter;
    }
}

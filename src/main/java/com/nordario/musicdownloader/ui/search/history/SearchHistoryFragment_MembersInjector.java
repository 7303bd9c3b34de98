/*
 * Dagger members injector for the history fragment. injectMembers first fills the base fragment's
 * dispatching injector through BaseInjectorFragment_MembersInjector, then sets the presenter
 * field. Each call takes a fresh value from both providers, and the static injectMPresenter can
 * set the presenter on its own. The fragment's mPresenter field must be package-visible for this
 * assignment to compile.
 */
package com.nordario.musicdownloader.ui.search.history;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchHistoryFragment_MembersInjector implements MembersInjector<SearchHistoryFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

    private final Provider<SearchHistoryContract.Presenter> mPresenterProvider;

    public SearchHistoryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<SearchHistoryContract.Presenter> mPresenterProvider) {
        this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(SearchHistoryFragment instance) {
        // Base-class fields are filled first, then this class's field.
        BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static MembersInjector<SearchHistoryFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider, Provider<SearchHistoryContract.Presenter> mPresenterProvider) {
        return new SearchHistoryFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
    }

    public static void injectMPresenter(SearchHistoryFragment instance, SearchHistoryContract.Presenter mPresenter) {
        // Writes the field directly, with no null check.
        instance.mPresenter = mPresenter;
    }
}

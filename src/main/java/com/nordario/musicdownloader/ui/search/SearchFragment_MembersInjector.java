/*
 * Dagger members injector for SearchFragment. It holds providers for the base fragment's
 * dispatching injector and for the search presenter. On injectMembers it fills the base field
 * first, then the presenter field. Each injectMembers call asks both providers again, so a
 * provider that builds new objects gives each fragment its own.
 */
package com.nordario.musicdownloader.ui.search;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SearchContract.Presenter> mPresenterProvider;

  public SearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SearchContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SearchContract.Presenter> mPresenterProvider) {
    return new SearchFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    // The presenter is resolved at injection time through its provider; whether it is shared
    // depends on the binding's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchFragment instance, SearchContract.Presenter mPresenter) {
    // Writes the package-private field directly, so presenter must stay non-private in
    // SearchFragment.
    instance.presenter = mPresenter;
  }
}

/*
 * Fills a HomeFragment's injected fields. The base fragment's dispatching injector is set through
 * BaseInjectorFragment_MembersInjector, and then the home presenter is set. Each injectMembers
 * call asks both providers for a value, so whether fragments share a presenter depends on how the
 * presenter provider is bound.
 */
package com.nordario.musicdownloader.ui.home;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<HomeContract.Presenter> presenterProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<HomeContract.Presenter> presenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<HomeContract.Presenter> presenterProvider) {
    return new HomeFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The base class's field is set first, through its own injector, so the subclass injector does
    // not duplicate that logic.
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private presenter field directly, so the field must stay visible within
   * this package.
   */
  public static void injectMPresenter(HomeFragment instance, HomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Fills a HomeChartsFragment's injected fields. injectMembers first sets the base class's fragment
 * injector through BaseInjectorFragment_MembersInjector, then sets the presenter field. Both
 * values are pulled from their providers again on each injectMembers call, so the providers'
 * scoping decides whether fragments share a presenter.
 */
package com.nordario.musicdownloader.ui.home.charts;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeChartsFragment_MembersInjector implements MembersInjector<HomeChartsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<HomeChartsContract.Presenter> mPresenterProvider;

  public HomeChartsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<HomeChartsContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeChartsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<HomeChartsContract.Presenter> mPresenterProvider) {
    return new HomeChartsFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeChartsFragment instance) {
    // The base-class field goes in first, matching superclass-to-subclass order, before the
    // fragment's own presenter.
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly. This is why the fragment's presenter
   * field is not private and this class sits in the same package.
   */
  public static void injectMPresenter(
      HomeChartsFragment instance, HomeChartsContract.Presenter mPresenter) {
    instance.presenter = mPresenter;
  }
}

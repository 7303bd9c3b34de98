/*
 * Fills a HomeLatestFragment's injected fields for Dagger. The base fragment's Android injector
 * and this fragment's presenter are each pulled from their Provider when injectMembers runs.
 * create is the factory entry point, and injectMPresenter is also exposed so a presenter can be
 * set directly.
 */
package com.nordario.musicdownloader.ui.home.latest;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeLatestFragment_MembersInjector
    implements MembersInjector<HomeLatestFragment> {
  /**
   * Supplies the fragment injector that BaseInjectorFragment_MembersInjector stores on the base
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<HomeLatestContract.Presenter> mPresenterProvider;

  public HomeLatestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<HomeLatestContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeLatestFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<HomeLatestContract.Presenter> mPresenterProvider) {
    return new HomeLatestFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeLatestFragment instance) {
    // The base-class field is set first, then the presenter; get() on each Provider runs at
    // injection time, not when this injector is built.
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      HomeLatestFragment instance, HomeLatestContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

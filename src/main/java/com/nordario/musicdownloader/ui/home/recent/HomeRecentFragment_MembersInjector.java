/*
 * Fills a HomeRecentFragment's injected fields from two providers: the base fragment's Android
 * injector and the screen's presenter. injectMembers sets the base-class field first, through
 * BaseInjectorFragment_MembersInjector, and then the presenter. It draws one value from each
 * provider per call.
 */
package com.nordario.musicdownloader.ui.home.recent;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeRecentFragment_MembersInjector implements MembersInjector<HomeRecentFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<HomeRecentContract.Presenter> mPresenterProvider;

  public HomeRecentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<HomeRecentContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that only wraps the two providers; no value is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<HomeRecentFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<HomeRecentContract.Presenter> mPresenterProvider) {
    return new HomeRecentFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeRecentFragment instance) {
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly from this same-package class, which is why mPresenter in the
   * fragment cannot be private.
   */
  public static void injectMPresenter(HomeRecentFragment instance,
      HomeRecentContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

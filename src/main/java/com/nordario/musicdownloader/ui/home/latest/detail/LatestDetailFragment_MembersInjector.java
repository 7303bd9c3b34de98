/*
 * Fills a LatestDetailFragment's injected fields for Dagger. The base fragment's Android injector
 * and this fragment's presenter are each pulled from their Provider when injectMembers runs.
 * create is the factory entry point, and injectMPresenter is exposed so a presenter can be set
 * directly.
 */
package com.nordario.musicdownloader.ui.home.latest.detail;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LatestDetailFragment_MembersInjector
    implements MembersInjector<LatestDetailFragment> {
  /**
   * Supplies the fragment injector that BaseInjectorFragment_MembersInjector stores on the base
   * class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<LatestDetailContract.Presenter> mPresenterProvider;

  public LatestDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LatestDetailContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LatestDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LatestDetailContract.Presenter> mPresenterProvider) {
    return new LatestDetailFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LatestDetailFragment instance) {
    // The base-class field is set first, then the presenter; each Provider's get() runs at
    // injection time, so the presenter must be available from the graph at that point.
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      LatestDetailFragment instance, LatestDetailContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

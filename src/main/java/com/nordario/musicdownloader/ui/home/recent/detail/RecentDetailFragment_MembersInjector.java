/*
 * Fills a RecentDetailFragment's injected fields: first the base fragment's Android injector, set
 * through BaseInjectorFragment_MembersInjector, and then the detail presenter. Each injectMembers
 * call draws one value from each provider. The presenter must be in place before the fragment's
 * initViews builds its adapter.
 */
package com.nordario.musicdownloader.ui.home.recent.detail;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecentDetailFragment_MembersInjector implements MembersInjector<RecentDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<RecentDetailContract.Presenter> mPresenterProvider;

  public RecentDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RecentDetailContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<RecentDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<RecentDetailContract.Presenter> mPresenterProvider) {
    return new RecentDetailFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RecentDetailFragment instance) {
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field from this same-package class, so mPresenter in the fragment must stay at
   * least package-visible.
   */
  public static void injectMPresenter(RecentDetailFragment instance,
      RecentDetailContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

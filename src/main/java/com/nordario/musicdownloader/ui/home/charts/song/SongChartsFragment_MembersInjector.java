/*
 * Fills the injected fields of SongChartsFragment from three providers: the base fragment's
 * Android injector first, then the presenter, then the chart id. Each injectMembers call asks
 * every provider for a value, so whether instances are shared depends on how those providers are
 * scoped.
 */
package com.nordario.musicdownloader.ui.home.charts.song;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SongChartsFragment_MembersInjector implements MembersInjector<SongChartsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SongChartsContract.Presenter> mPresenterProvider;

  private final Provider<Integer> mChartsIdProvider;

  public SongChartsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SongChartsContract.Presenter> mPresenterProvider,
      Provider<Integer> mChartsIdProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mChartsIdProvider = mChartsIdProvider;
  }

  public static MembersInjector<SongChartsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SongChartsContract.Presenter> mPresenterProvider,
      Provider<Integer> mChartsIdProvider) {
    return new SongChartsFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mChartsIdProvider);
  }

  @Override
  public void injectMembers(SongChartsFragment instance) {
    // Delegates the inherited field to the base class's injector, which owns that assignment.
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // The Integer from the provider is unboxed into the int field, so the provider must not yield
    // null.
    injectMChartsId(instance, mChartsIdProvider.get());
  }

  /**
   * These static setters let other injection code fill one field without building this injector.
   */
  public static void injectMPresenter(
      SongChartsFragment instance, SongChartsContract.Presenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectMChartsId(SongChartsFragment instance, int mChartsId) {
    instance.chartsId = mChartsId;
  }
}

/*
 * Fills a HomeGenresFragment's injected fields from two providers. The fragment's dispatching
 * injector is set through the base fragment's injector. The genres presenter is written straight
 * into the package-visible presenter field.
 */
package com.nordario.musicdownloader.ui.home.genres;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeGenresFragment_MembersInjector implements MembersInjector<HomeGenresFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<HomeGenresContract.Presenter> mPresenterProvider;

  public HomeGenresFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<HomeGenresContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeGenresFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<HomeGenresContract.Presenter> mPresenterProvider) {
    return new HomeGenresFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeGenresFragment instance) {
    // Each call draws a value from both providers, dispatcher first and then presenter, so
    // repeated injection gets whatever each provider returns at that moment.
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(HomeGenresFragment instance,
      HomeGenresContract.Presenter presenter) {
    // A direct field write, which works because presenter has package access and this class is in
    // the same package.
    instance.presenter = presenter;
  }
}

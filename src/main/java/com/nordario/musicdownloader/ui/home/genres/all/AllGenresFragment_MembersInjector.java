/*
 * Fills an AllGenresFragment's injected fields: first the fragment dispatching injector held by
 * its base class, then the presenter. Each injectMembers call asks both providers for a value at
 * that moment, so which instance the fragment receives depends on each provider's scope.
 */
package com.nordario.musicdownloader.ui.home.genres.all;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AllGenresFragment_MembersInjector
    implements MembersInjector<AllGenresFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<AllGenresContract.Presenter> mPresenterProvider;

  public AllGenresFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AllGenresContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static MembersInjector<AllGenresFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<AllGenresContract.Presenter> mPresenterProvider) {
    return new AllGenresFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AllGenresFragment instance) {
    // The base-class field is set before the subclass's presenter, following the class hierarchy.
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which is why mPresenter in the fragment cannot be private.
   */
  public static void injectMPresenter(AllGenresFragment instance,
      AllGenresContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

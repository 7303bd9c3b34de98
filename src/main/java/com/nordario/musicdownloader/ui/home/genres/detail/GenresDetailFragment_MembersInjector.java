/*
 * Dagger members injector that fills a GenresDetailFragment's injected fields from three
 * providers. injectMembers first sets the base fragment's DispatchingAndroidInjector through the
 * base class's injector, then the presenter, then the genre id, asking each provider once per
 * injection. The static inject methods write the fragment's package-private fields directly, which
 * is why this class sits in the fragment's package.
 */
package com.nordario.musicdownloader.ui.home.genres.detail;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GenresDetailFragment_MembersInjector
    implements MembersInjector<GenresDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<GenresDetailContract.Presenter> mPresenterProvider;

  private final Provider<Integer> mGenresIdProvider;

  public GenresDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<GenresDetailContract.Presenter> mPresenterProvider,
      Provider<Integer> mGenresIdProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mGenresIdProvider = mGenresIdProvider;
  }

  /**
   * Only stores the providers; no provider is asked for anything until injectMembers runs.
   */
  public static MembersInjector<GenresDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<GenresDetailContract.Presenter> mPresenterProvider,
      Provider<Integer> mGenresIdProvider) {
    return new GenresDetailFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mGenresIdProvider);
  }

  @Override
  public void injectMembers(GenresDetailFragment instance) {
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // The Integer from the provider is unboxed to int here, so a null value would throw a
    // NullPointerException.
    injectMGenresId(instance, mGenresIdProvider.get());
  }

  public static void injectMPresenter(
      GenresDetailFragment instance, GenresDetailContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMGenresId(GenresDetailFragment instance, int mGenresId) {
    instance.mGenresId = mGenresId;
  }
}

/*
 * Fills the fragment's injected fields from two providers in a fixed order: the base class's
 * dispatching injector first, then the presenter. Each injectMembers call takes a fresh get from
 * both providers, so whether instances are shared depends on how those providers are scoped.
 * create is a static factory that does the same as the constructor.
 */
package com.nordario.musicdownloader.ui.library.songs;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects the dispatching injector from the base fragment and then the presenter into the
 * fragment.
 */
public final class LibrarySongsFragment_MembersInjector implements MembersInjector<LibrarySongsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<LibrarySongsContract.Presenter> mPresenterProvider;

  public LibrarySongsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LibrarySongsContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LibrarySongsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LibrarySongsContract.Presenter> mPresenterProvider) {
    return new LibrarySongsFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LibrarySongsFragment instance) {
    // Base-class fields are set before the subclass's own, so the presenter is assigned last.
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Sets the package-private presenter field directly, so that field must not become private.
   */
  public static void injectMPresenter(
      LibrarySongsFragment instance, LibrarySongsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Fills a LibraryArtistsFragment's injected fields from Dagger providers. injectMembers first sets
 * the fragment dispatching injector through the base fragment's injector, then the presenter. The
 * providers are read on every injectMembers call, so each injection takes whatever the provider
 * yields at that moment.
 */
package com.nordario.musicdownloader.ui.library.artists;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LibraryArtistsFragment_MembersInjector
    implements MembersInjector<LibraryArtistsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<LibraryArtistsContract.Presenter> mPresenterProvider;

  public LibraryArtistsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LibraryArtistsContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LibraryArtistsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LibraryArtistsContract.Presenter> mPresenterProvider) {
    return new LibraryArtistsFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LibraryArtistsFragment instance) {
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    // The presenter is set after the base fragment's injector, so both are in place before the
    // fragment uses either.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      LibraryArtistsFragment instance, LibraryArtistsContract.Presenter presenter) {
    // Assigns the fragment's field directly, which requires presenter to stay visible within this
    // package and not private.
    instance.presenter = presenter;
  }
}

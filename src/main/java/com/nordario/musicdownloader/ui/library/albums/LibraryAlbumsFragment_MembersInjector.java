/*
 * Injects the fragment's fields in two steps. First comes the dispatching injector declared on
 * BaseInjectorFragment, set through that class's own helper; then comes the album presenter. Each
 * injectMembers call asks both providers for a fresh value, so the providers' scope decides
 * whether fragments share a presenter.
 */
package com.nordario.musicdownloader.ui.library.albums;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LibraryAlbumsFragment_MembersInjector implements MembersInjector<LibraryAlbumsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<LibraryAlbumsContract.Presenter> mPresenterProvider;

  public LibraryAlbumsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LibraryAlbumsContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LibraryAlbumsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LibraryAlbumsContract.Presenter> mPresenterProvider) {
    return new LibraryAlbumsFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LibraryAlbumsFragment instance) {
    // Base-class fields are filled before the subclass's presenter.
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because presenter is package-private and this class
   * sits in the same package.
   */
  public static void injectMPresenter(
      LibraryAlbumsFragment instance, LibraryAlbumsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

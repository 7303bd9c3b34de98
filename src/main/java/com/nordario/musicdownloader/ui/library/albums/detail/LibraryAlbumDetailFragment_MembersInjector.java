/*
 * Fills the fragment's injected fields: the base class's fragment injector, the presenter and the
 * album id. Each value is taken from its Provider at the moment of injection.
 */
package com.nordario.musicdownloader.ui.library.albums.detail;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LibraryAlbumDetailFragment_MembersInjector implements MembersInjector<LibraryAlbumDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<LibraryAlbumDetailContract.Presenter> mPresenterProvider;

  private final Provider<Integer> mAlbumIdProvider;

  public LibraryAlbumDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LibraryAlbumDetailContract.Presenter> mPresenterProvider,
      Provider<Integer> mAlbumIdProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAlbumIdProvider = mAlbumIdProvider;
  }

  public static MembersInjector<LibraryAlbumDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<LibraryAlbumDetailContract.Presenter> mPresenterProvider,
      Provider<Integer> mAlbumIdProvider) {
    return new LibraryAlbumDetailFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mAlbumIdProvider);
  }

  @Override
  public void injectMembers(LibraryAlbumDetailFragment instance) {
    // The album id Provider reads the fragment's arguments, so injection must follow setArguments,
    // which newInstance already does.
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // intValue unboxes the value, so a null from the Provider would throw NullPointerException
    // here.
    injectMAlbumId(instance, mAlbumIdProvider.get().intValue());
  }

  public static void injectMPresenter(LibraryAlbumDetailFragment instance, LibraryAlbumDetailContract.Presenter mPresenter) {
    // This writes the field directly, which is why presenter and albumId are not private in the
    // fragment.
    instance.presenter = mPresenter;
  }

  public static void injectMAlbumId(LibraryAlbumDetailFragment instance, int mAlbumId) {
    instance.albumId = mAlbumId;
  }
}

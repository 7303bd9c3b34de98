/*
 * Builds a new presenter on each get call. The view and repository go to the constructor, and
 * Realm is set afterwards through the members injector. The static helpers create the factory, or
 * a presenter directly.
 */
package com.nordario.musicdownloader.ui.library.albums.detail;

import com.nordario.musicdownloader.data.repository.AlbumDatasource;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class LibraryAlbumDetailPresenter_Factory implements Factory<LibraryAlbumDetailPresenter> {
  private final Provider<LibraryAlbumDetailContract.View> viewProvider;
  private final Provider<AlbumDatasource> repositoryProvider;
  private final Provider<Realm> mRealmProvider;

  public LibraryAlbumDetailPresenter_Factory(Provider<LibraryAlbumDetailContract.View> viewProvider,
      Provider<AlbumDatasource> repositoryProvider, Provider<Realm> mRealmProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.mRealmProvider = mRealmProvider;
  }

  @Override
  public LibraryAlbumDetailPresenter get() {
    LibraryAlbumDetailPresenter instance =
        new LibraryAlbumDetailPresenter(viewProvider.get(), repositoryProvider.get());
    // Realm arrives only after construction, so the presenter's constructor cannot use it.
    LibraryAlbumDetailPresenter_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    return instance;
  }

  public static LibraryAlbumDetailPresenter_Factory create(
      Provider<LibraryAlbumDetailContract.View> viewProvider,
      Provider<AlbumDatasource> repositoryProvider, Provider<Realm> mRealmProvider) {
    return new LibraryAlbumDetailPresenter_Factory(viewProvider, repositoryProvider, mRealmProvider);
  }

  public static LibraryAlbumDetailPresenter newLibraryAlbumDetailPresenter(
      LibraryAlbumDetailContract.View view, AlbumDatasource repository) {
    // realm stays null on this path, and getAlbumInfo and onDestroy need it set before they are
    // called.
    return new LibraryAlbumDetailPresenter(view, repository);
  }
}

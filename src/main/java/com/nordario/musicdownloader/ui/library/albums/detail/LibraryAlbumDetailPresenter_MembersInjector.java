/*
 * Sets the presenter's Realm field from its Provider, either through injectMembers on an existing
 * instance or through the static helper the factory calls.
 */
package com.nordario.musicdownloader.ui.library.albums.detail;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class LibraryAlbumDetailPresenter_MembersInjector implements MembersInjector<LibraryAlbumDetailPresenter> {
  private final Provider<Realm> mRealmProvider;

  public LibraryAlbumDetailPresenter_MembersInjector(Provider<Realm> mRealmProvider) {
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<LibraryAlbumDetailPresenter> create(Provider<Realm> mRealmProvider) {
    return new LibraryAlbumDetailPresenter_MembersInjector(mRealmProvider);
  }

  @Override
  public void injectMembers(LibraryAlbumDetailPresenter instance) {
    injectMRealm(instance, mRealmProvider.get());
  }

  public static void injectMRealm(LibraryAlbumDetailPresenter instance, Realm mRealm) {
    // This writes the field directly, which is why realm is not private in the presenter.
    instance.realm = mRealm;
  }
}

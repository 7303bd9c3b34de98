/*
 * Sets the Realm field of an existing PlaylistDetailPresenter, taking a value from its provider on
 * each injectMembers call. The static injectMRealm is what the presenter factory calls right after
 * construction.
 */
package com.nordario.musicdownloader.ui.playlist.detail;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class PlaylistDetailPresenter_MembersInjector implements MembersInjector<PlaylistDetailPresenter> {
  private final Provider<Realm> mRealmProvider;

  public PlaylistDetailPresenter_MembersInjector(Provider<Realm> mRealmProvider) {
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<PlaylistDetailPresenter> create(Provider<Realm> mRealmProvider) {
    return new PlaylistDetailPresenter_MembersInjector(mRealmProvider);
  }

  @Override
  public void injectMembers(PlaylistDetailPresenter instance) {
    injectMRealm(instance, mRealmProvider.get());
  }

  public static void injectMRealm(PlaylistDetailPresenter instance, Realm mRealm) {
    instance.mRealm = mRealm;
  }
}

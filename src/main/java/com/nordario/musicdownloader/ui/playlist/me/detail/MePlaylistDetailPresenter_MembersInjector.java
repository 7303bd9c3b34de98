/*
 * Injects a Realm into an already-built MePlaylistDetailPresenter: create wraps a provider, and
 * injectMembers pulls one Realm from it per call and hands it to injectMRealm, which writes the
 * presenter's realm field.
 */
package com.nordario.musicdownloader.ui.playlist.me.detail;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Supplies the presenter's Realm field after construction, so the presenter must not use realm
 * before injectMembers has run.
 */
public final class MePlaylistDetailPresenter_MembersInjector implements MembersInjector<MePlaylistDetailPresenter> {
  private final Provider<Realm> mRealmProvider;

  public MePlaylistDetailPresenter_MembersInjector(Provider<Realm> mRealmProvider) {
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<MePlaylistDetailPresenter> create(Provider<Realm> mRealmProvider) {
    return new MePlaylistDetailPresenter_MembersInjector(mRealmProvider);
  }

  @Override
  public void injectMembers(MePlaylistDetailPresenter instance) {
    // Each call asks the provider again, so whether presenters share one Realm depends on how the
    // provider is scoped.
    injectMRealm(instance, mRealmProvider.get());
  }

  public static void injectMRealm(MePlaylistDetailPresenter instance, Realm mRealm) {
    instance.realm = mRealm;
  }
}

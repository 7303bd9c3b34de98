/*
 * Sets NowPlaylistPresenter's realm field from a provider. The static injectMRealm is also called
 * by the presenter's factory after construction.
 */
package com.nordario.musicdownloader.ui.player.playlist;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class NowPlaylistPresenter_MembersInjector
    implements MembersInjector<NowPlaylistPresenter> {
  private final Provider<Realm> mRealmProvider;

  public NowPlaylistPresenter_MembersInjector(Provider<Realm> mRealmProvider) {
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<NowPlaylistPresenter> create(
      Provider<Realm> mRealmProvider) {

    return new NowPlaylistPresenter_MembersInjector(mRealmProvider);
  }

  @Override
  public void injectMembers(NowPlaylistPresenter instance) {
    injectMRealm(instance, mRealmProvider.get());
  }

  public static void injectMRealm(NowPlaylistPresenter instance, Realm realm) {
    instance.realm = realm;
  }
}

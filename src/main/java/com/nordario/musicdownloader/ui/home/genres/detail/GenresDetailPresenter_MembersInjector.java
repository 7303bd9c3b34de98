/*
 * Dagger members injector that sets a GenresDetailPresenter's Realm field from its provider,
 * asking the provider for a Realm on each injection. GenresDetailPresenter_Factory also calls the
 * static injectMRealm right after it constructs a presenter.
 */
package com.nordario.musicdownloader.ui.home.genres.detail;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class GenresDetailPresenter_MembersInjector
    implements MembersInjector<GenresDetailPresenter> {
  private final Provider<Realm> mRealmProvider;

  public GenresDetailPresenter_MembersInjector(Provider<Realm> mRealmProvider) {
    this.mRealmProvider = mRealmProvider;
  }

  public static MembersInjector<GenresDetailPresenter> create(Provider<Realm> mRealmProvider) {
    return new GenresDetailPresenter_MembersInjector(mRealmProvider);
  }

  @Override
  public void injectMembers(GenresDetailPresenter instance) {
    injectMRealm(instance, mRealmProvider.get());
  }

  public static void injectMRealm(GenresDetailPresenter instance, Realm mRealm) {
    instance.realm = mRealm;
  }
}

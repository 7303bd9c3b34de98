/*
 * Sets an existing AllGenresPresenter's Realm and view fields from providers. It is used on its
 * own or by the factory after construction.
 */
package com.nordario.musicdownloader.ui.home.genres.all;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class AllGenresPresenter_MembersInjector
    implements MembersInjector<AllGenresPresenter> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<AllGenresContract.View> mViewProvider;

  public AllGenresPresenter_MembersInjector(
      Provider<Realm> mRealmProvider, Provider<AllGenresContract.View> mViewProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<AllGenresPresenter> create(
      Provider<Realm> mRealmProvider, Provider<AllGenresContract.View> mViewProvider) {
    return new AllGenresPresenter_MembersInjector(mRealmProvider, mViewProvider);
  }

  /**
   * Asks both providers for values on every call, then writes the Realm before the view.
   */
  @Override
  public void injectMembers(AllGenresPresenter instance) {
    injectMRealm(instance, mRealmProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  /**
   * Direct field writes require mRealm and mView to stay non-private in the presenter.
   */
  public static void injectMRealm(AllGenresPresenter instance, Realm mRealm) {
    instance.mRealm = mRealm;
  }

  public static void injectMView(AllGenresPresenter instance, AllGenresContract.View mView) {
    instance.mView = mView;
  }
}

/*
 * Sets MainPresenter's realm and view fields from two providers. injectMembers takes a value from
 * each provider on every call, realm first and then view. The static inject methods let callers
 * such as MainPresenter_Factory set a field from a value they already hold.
 */
package com.nordario.musicdownloader.ui.main;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<MainContract.View> mViewProvider;

  public MainPresenter_MembersInjector(
      Provider<Realm> mRealmProvider, Provider<MainContract.View> mViewProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<Realm> mRealmProvider, Provider<MainContract.View> mViewProvider) {
    return new MainPresenter_MembersInjector(mRealmProvider, mViewProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectMRealm(instance, mRealmProvider.get());
    injectMView(instance, mViewProvider.get());
  }

  public static void injectMRealm(MainPresenter instance, Realm mRealm) {
    // Assigns the package-private field directly; a later call overwrites the earlier value.
    instance.realm = mRealm;
  }

  public static void injectMView(MainPresenter instance, MainContract.View mView) {
    instance.view = mView;
  }
}

/*
 * Builds MainPresenter instances. get creates one with the no-argument constructor, then sets its
 * realm and view through MainPresenter_MembersInjector, taking a value from each provider on every
 * call. newMainPresenter returns an instance with neither field set.
 */
package com.nordario.musicdownloader.ui.main;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<MainContract.View> mViewProvider;

  public MainPresenter_Factory(
      Provider<Realm> mRealmProvider, Provider<MainContract.View> mViewProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public MainPresenter get() {
    // Fields are set only after construction, so the constructor must not use realm or view.
    MainPresenter instance = new MainPresenter();
    MainPresenter_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    MainPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<Realm> mRealmProvider, Provider<MainContract.View> mViewProvider) {
    return new MainPresenter_Factory(mRealmProvider, mViewProvider);
  }

  public static MainPresenter newMainPresenter() {
    return new MainPresenter();
  }
}

/*
 * Sets HomePresenter's injected fields (Realm, view and REST service) from providers. It exposes
 * one static setter per field, which the factory reuses after construction.
 */
package com.nordario.musicdownloader.ui.home;

import com.nordario.musicdownloader.data.api.base.MusicRestService;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<Realm> mRealmProvider;

  private final Provider<HomeContract.View> mViewProvider;

  private final Provider<MusicRestService> mApiProvider;

  public HomePresenter_MembersInjector(
      Provider<Realm> mRealmProvider,
      Provider<HomeContract.View> mViewProvider,
      Provider<MusicRestService> mApiProvider) {
    this.mRealmProvider = mRealmProvider;
    this.mViewProvider = mViewProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<Realm> mRealmProvider,
      Provider<HomeContract.View> mViewProvider,
      Provider<MusicRestService> mApiProvider) {
    return new HomePresenter_MembersInjector(mRealmProvider, mViewProvider, mApiProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // None of the setters reads another field, so the order of these three calls does not change
    // the result.
    injectMRealm(instance, mRealmProvider.get());
    injectMView(instance, mViewProvider.get());
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Each setter assigns a package-private field directly, which works only from inside the
   * presenter's package.
   */
  public static void injectMRealm(HomePresenter instance, Realm mRealm) {
    instance.realm = mRealm;
  }

  public static void injectMView(HomePresenter instance, HomeContract.View mView) {
    instance.view = mView;
  }

  public static void injectMApi(HomePresenter instance, MusicRestService mApi) {
    instance.restService = mApi;
  }
}

/*
 * Builds a new AllGenresPresenter on each get call. It constructs the presenter with a repository
 * from the provider, then sets its Realm and view fields through the members injector.
 */
package com.nordario.musicdownloader.ui.home.genres.all;

import com.nordario.musicdownloader.data.repository.GenresRepository;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AllGenresPresenter}.
 */
public final class AllGenresPresenter_Factory implements Factory<AllGenresPresenter> {
  private final Provider<GenresRepository> genresRepositoryProvider;

  private final Provider<Realm> mRealmProvider;

  private final Provider<AllGenresContract.View> mViewProvider;

  public AllGenresPresenter_Factory(
      Provider<GenresRepository> genresRepositoryProvider,
      Provider<Realm> mRealmProvider,
      Provider<AllGenresContract.View> mViewProvider) {
    this.genresRepositoryProvider = genresRepositoryProvider;
    this.mRealmProvider = mRealmProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public AllGenresPresenter get() {
    // Constructor injection comes first because the fields can only be set on an existing
    // instance.
    AllGenresPresenter instance = new AllGenresPresenter(genresRepositoryProvider.get());
    AllGenresPresenter_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    AllGenresPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor.
   */
  public static AllGenresPresenter_Factory create(
      Provider<GenresRepository> genresRepositoryProvider,
      Provider<Realm> mRealmProvider,
      Provider<AllGenresContract.View> mViewProvider) {
    return new AllGenresPresenter_Factory(genresRepositoryProvider, mRealmProvider, mViewProvider);
  }

  /**
   * Only runs the constructor, so mRealm and mView stay unset. They must be injected before
   * onLoadItemsSuccess runs, because it calls mView.
   */
  public static AllGenresPresenter newAllGenresPresenter(GenresRepository genresRepository) {
    return new AllGenresPresenter(genresRepository);
  }
}

/*
 * Dagger factory that builds a new GenresDetailPresenter on each get(). It calls the constructor
 * with the view and the repository, then sets the Realm field through the members injector.
 * Because Realm arrives only after construction, the presenter's constructor cannot use it.
 */
package com.nordario.musicdownloader.ui.home.genres.detail;

import com.nordario.musicdownloader.data.repository.GenresRepository;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class GenresDetailPresenter_Factory implements Factory<GenresDetailPresenter> {
  private final Provider<GenresDetailContract.View> viewProvider;

  private final Provider<GenresRepository> genresDataSourceProvider;

  private final Provider<Realm> mRealmProvider;

  public GenresDetailPresenter_Factory(Provider<GenresDetailContract.View> viewProvider,
      Provider<GenresRepository> genresDataSourceProvider, Provider<Realm> mRealmProvider) {
    this.viewProvider = viewProvider;
    this.genresDataSourceProvider = genresDataSourceProvider;
    this.mRealmProvider = mRealmProvider;
  }

  @Override
  public GenresDetailPresenter get() {
    GenresDetailPresenter instance =
        newGenresDetailPresenter(viewProvider.get(), genresDataSourceProvider.get());
    GenresDetailPresenter_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    return instance;
  }

  public static GenresDetailPresenter_Factory create(
      Provider<GenresDetailContract.View> viewProvider,
      Provider<GenresRepository> genresDataSourceProvider, Provider<Realm> mRealmProvider) {
    return new GenresDetailPresenter_Factory(viewProvider, genresDataSourceProvider, mRealmProvider);
  }

  /**
   * A plain constructor call that sets no Realm, so a caller has to inject Realm afterwards, as
   * get() does.
   */
  public static GenresDetailPresenter newGenresDetailPresenter(GenresDetailContract.View view,
      GenresRepository genresDataSource) {
    return new GenresDetailPresenter(view, genresDataSource);
  }
}

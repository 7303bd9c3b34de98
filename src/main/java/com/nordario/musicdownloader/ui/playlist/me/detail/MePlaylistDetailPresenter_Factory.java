/*
 * A Dagger factory for the detail presenter. get() constructs the presenter with the view and
 * repository, then sets its Realm field, so a presenter returned from get() has all three. The
 * static create wraps providers, while the static constructor proxy skips the Realm step.
 */
package com.nordario.musicdownloader.ui.playlist.me.detail;

import com.nordario.musicdownloader.data.repository.PlaylistRepository;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class MePlaylistDetailPresenter_Factory implements Factory<MePlaylistDetailPresenter> {
  private final Provider<MePlaylistDetailContract.View> viewProvider;

  private final Provider<PlaylistRepository> repositoryProvider;

  private final Provider<Realm> mRealmProvider;

  public MePlaylistDetailPresenter_Factory(
      Provider<MePlaylistDetailContract.View> viewProvider,
      Provider<PlaylistRepository> repositoryProvider,
      Provider<Realm> mRealmProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
    this.mRealmProvider = mRealmProvider;
  }

  @Override
  public MePlaylistDetailPresenter get() {
    // Constructor injection comes first and field injection second; each get() returns a new
    // instance and asks each provider once.
    MePlaylistDetailPresenter instance = new MePlaylistDetailPresenter(viewProvider.get(), repositoryProvider.get());
    MePlaylistDetailPresenter_MembersInjector.injectMRealm(instance, mRealmProvider.get());
    return instance;
  }

  public static MePlaylistDetailPresenter_Factory create(
      Provider<MePlaylistDetailContract.View> viewProvider,
      Provider<PlaylistRepository> repositoryProvider, 
      Provider<Realm> mRealmProvider) {
    return new MePlaylistDetailPresenter_Factory(viewProvider, repositoryProvider, mRealmProvider);
  }

  /** Proxies {@link MePlaylistDetailPresenter#MePlaylistDetailPresenter(MePlaylistDetailContract.View, PlaylistRepository)}. */
  public static MePlaylistDetailPresenter newMePlaylistDetailPresenter(
      MePlaylistDetailContract.View view, PlaylistRepository repository) {
    // The returned presenter has no Realm until the caller sets one, and getData uses that field.
    return new MePlaylistDetailPresenter(view, repository);
  }
}

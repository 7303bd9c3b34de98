/*
 * Fills DeleteSongJob's restService: injectMembers pulls one MusicRestService from the provider
 * per call and hands it to the static injectMApi, which sets the package-private field and can
 * also be called on its own.
 */
package com.nordario.musicdownloader.job.home;

import com.nordario.musicdownloader.data.api.base.MusicRestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteSongJob_MembersInjector implements MembersInjector<DeleteSongJob> {
  private final Provider<MusicRestService> mApiProvider;

  public DeleteSongJob_MembersInjector(Provider<MusicRestService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DeleteSongJob> create(Provider<MusicRestService> mApiProvider) {
    return new DeleteSongJob_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DeleteSongJob instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(DeleteSongJob instance, MusicRestService mApi) {
    instance.restService = mApi;
  }
}

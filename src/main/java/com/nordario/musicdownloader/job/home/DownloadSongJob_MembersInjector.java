/*
 * Provides DownloadSongJob with its restService: each injectMembers call takes a MusicRestService
 * from the provider and passes it to the static injectMApi, which writes the job's package-private
 * field.
 */
package com.nordario.musicdownloader.job.home;

import com.nordario.musicdownloader.data.api.base.MusicRestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadSongJob_MembersInjector implements MembersInjector<DownloadSongJob> {
  private final Provider<MusicRestService> mApiProvider;

  public DownloadSongJob_MembersInjector(Provider<MusicRestService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<DownloadSongJob> create(Provider<MusicRestService> mApiProvider) {
    return new DownloadSongJob_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(DownloadSongJob instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(DownloadSongJob instance, MusicRestService mApi) {
    instance.restService = mApi;
  }
}

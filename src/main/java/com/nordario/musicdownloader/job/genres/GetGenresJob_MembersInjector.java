/*
 * Supplies a MusicRestService to GetGenresJob: injectMembers takes a value from the provider on
 * each call and passes it to the static injectMApi, which assigns the job's package-private
 * restService field.
 */
package com.nordario.musicdownloader.job.genres;

import com.nordario.musicdownloader.data.api.base.MusicRestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetGenresJob_MembersInjector implements MembersInjector<GetGenresJob> {
  private final Provider<MusicRestService> mApiProvider;

  public GetGenresJob_MembersInjector(Provider<MusicRestService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<GetGenresJob> create(Provider<MusicRestService> mApiProvider) {
    return new GetGenresJob_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(GetGenresJob instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(GetGenresJob instance, MusicRestService mApi) {
    instance.restService = mApi;
  }
}

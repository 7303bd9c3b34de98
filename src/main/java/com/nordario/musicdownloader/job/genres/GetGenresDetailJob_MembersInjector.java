/*
 * Sets the restService field of a GetGenresDetailJob from a Provider of MusicRestService.
 * injectMembers asks the provider for a service on every call and hands it to the static
 * injectMApi, which writes the package-private field directly, so this class has to sit in the
 * job's package.
 */
package com.nordario.musicdownloader.job.genres;

import com.nordario.musicdownloader.data.api.base.MusicRestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetGenresDetailJob_MembersInjector implements MembersInjector<GetGenresDetailJob> {
  private final Provider<MusicRestService> mApiProvider;

  public GetGenresDetailJob_MembersInjector(Provider<MusicRestService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<GetGenresDetailJob> create(
      Provider<MusicRestService> mApiProvider) {
    return new GetGenresDetailJob_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(GetGenresDetailJob instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(GetGenresDetailJob instance, MusicRestService mApi) {
    instance.restService = mApi;
  }
}

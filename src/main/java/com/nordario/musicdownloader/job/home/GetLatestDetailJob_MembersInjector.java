/*
 * Injects GetLatestDetailJob: injectMembers obtains a MusicRestService from the provider on every
 * call and gives it to the static injectMApi, which assigns the package-private restService field,
 * so this class must live in the job's package.
 */
package com.nordario.musicdownloader.job.home;

import com.nordario.musicdownloader.data.api.base.MusicRestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetLatestDetailJob_MembersInjector implements MembersInjector<GetLatestDetailJob> {
  private final Provider<MusicRestService> mApiProvider;

  public GetLatestDetailJob_MembersInjector(Provider<MusicRestService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<GetLatestDetailJob> create(
      Provider<MusicRestService> mApiProvider) {
    return new GetLatestDetailJob_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(GetLatestDetailJob instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(GetLatestDetailJob instance, MusicRestService mApi) {
    instance.restService = mApi;
  }
}

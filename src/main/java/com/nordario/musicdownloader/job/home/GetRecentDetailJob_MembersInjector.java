/*
 * Sets GetRecentDetailJob's restService: the provider is stored at creation and asked for a
 * MusicRestService on each injectMembers call. The value is written by the static injectMApi,
 * which can also be called directly with a chosen service.
 */
package com.nordario.musicdownloader.job.home;

import com.nordario.musicdownloader.data.api.base.MusicRestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetRecentDetailJob_MembersInjector implements MembersInjector<GetRecentDetailJob> {
  private final Provider<MusicRestService> mApiProvider;

  public GetRecentDetailJob_MembersInjector(Provider<MusicRestService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<GetRecentDetailJob> create(Provider<MusicRestService> mApiProvider) {
    return new GetRecentDetailJob_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(GetRecentDetailJob instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(GetRecentDetailJob instance, MusicRestService mApi) {
    instance.restService = mApi;
  }
}

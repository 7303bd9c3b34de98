/*
 * Sets the restService field of a GetChartsJob from a Provider of MusicRestService. injectMembers
 * pulls one service per call from mApiProvider and delegates to the static injectMApi, which
 * assigns the package-private field directly.
 */
package com.nordario.musicdownloader.job.charts;

import com.nordario.musicdownloader.data.api.base.MusicRestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetChartsJob_MembersInjector implements MembersInjector<GetChartsJob> {
    private final Provider<MusicRestService> mApiProvider;

    public GetChartsJob_MembersInjector(Provider<MusicRestService> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<GetChartsJob> create(Provider<MusicRestService> mApiProvider) {
        return new GetChartsJob_MembersInjector(mApiProvider);
    }


    @Override
    public void injectMembers(GetChartsJob instance) {
        injectMApi(instance, mApiProvider.get());
    }

    public static void injectMApi(GetChartsJob instance, MusicRestService mApi) {
        instance.restService = mApi;
    }
}

/*
 * Injects the MusicRestService from a Provider into a GetChartDetailJob's package-private
 * restService field. injectMembers fetches one service from mApiProvider for each call and passes
 * it to the static injectMApi, which does the assignment.
 */
package com.nordario.musicdownloader.job.charts;

import com.nordario.musicdownloader.data.api.base.MusicRestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetChartDetailJob_MembersInjector implements MembersInjector<GetChartDetailJob> {
    private final Provider<MusicRestService> mApiProvider;

    public GetChartDetailJob_MembersInjector(Provider<MusicRestService> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<GetChartDetailJob> create(Provider<MusicRestService> mApiProvider) {
        return new GetChartDetailJob_MembersInjector(mApiProvider);
    }


    @Override
    public void injectMembers(GetChartDetailJob instance) {
        injectMApi(instance, mApiProvider.get());
    }

    /**
     * Assigns the field directly, which is possible because this class shares the job's package.
     */
    public static void injectMApi(GetChartDetailJob instance, MusicRestService mApi) {
        instance.restService = mApi;
    }
}

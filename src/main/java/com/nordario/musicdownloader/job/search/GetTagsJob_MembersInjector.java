/*
 * Sets the MusicRestService field of a GetTagsJob from a provider. injectMembers pulls one
 * instance from the provider on each call and hands it to the static injectMApi.
 */
package com.nordario.musicdownloader.job.search;

import com.nordario.musicdownloader.data.api.base.MusicRestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetTagsJob_MembersInjector implements MembersInjector<GetTagsJob> {
    private final Provider<MusicRestService> mApiProvider;

    public GetTagsJob_MembersInjector(Provider<MusicRestService> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<GetTagsJob> create(Provider<MusicRestService> mApiProvider) {
        return new GetTagsJob_MembersInjector(mApiProvider);
    }

    @Override
    public void injectMembers(GetTagsJob instance) {
        injectMApi(instance, mApiProvider.get());
    }

    public static void injectMApi(GetTagsJob instance, MusicRestService mApi) {
        // Writes the package-private field directly, which works because this class is in the
        // job's package.
        instance.musicRestService = mApi;
    }
}

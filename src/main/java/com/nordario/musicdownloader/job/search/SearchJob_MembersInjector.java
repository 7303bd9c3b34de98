/*
 * Injects MusicRestService into a SearchJob. create wraps a provider, and injectMembers fetches
 * one service from it per call and passes it to the static injectMApi.
 */
package com.nordario.musicdownloader.job.search;

import com.nordario.musicdownloader.data.api.base.MusicRestService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchJob_MembersInjector implements MembersInjector<SearchJob> {
    private final Provider<MusicRestService> mApiProvider;

    public SearchJob_MembersInjector(Provider<MusicRestService> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<SearchJob> create(Provider<MusicRestService> mApiProvider) {
        return new SearchJob_MembersInjector(mApiProvider);
    }

    @Override
    public void injectMembers(SearchJob instance) {
        injectMApi(instance, mApiProvider.get());
    }

    public static void injectMApi(SearchJob instance, MusicRestService mApi) {
        // Direct assignment works because the field is package-private and this class shares the
        // job's package.
        instance.musicRestService = mApi;
    }
}

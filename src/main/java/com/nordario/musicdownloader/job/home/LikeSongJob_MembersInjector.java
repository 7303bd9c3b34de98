/*
 * Sets a LikeSongJob's mApi field from a Provider of MusicRestService. create() and the
 * constructor only keep the provider; each injectMembers() call fetches a fresh value from it and
 * hands it to injectMApi(), which writes the package-visible field directly.
 */
package com.nordario.musicdownloader.job.home;

import com.nordario.musicdownloader.data.api.base.MusicRestService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LikeSongJob_MembersInjector
        implements MembersInjector<LikeSongJob> {
    private final Provider<MusicRestService> mApiProvider;

    public LikeSongJob_MembersInjector(
            Provider<MusicRestService> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    public static MembersInjector<LikeSongJob> create(
            Provider<MusicRestService> mApiProvider) {
        return new LikeSongJob_MembersInjector(mApiProvider);
    }

    @Override
    public void injectMembers(LikeSongJob instance) {
        injectMApi(instance, mApiProvider.get());
    }

    public static void injectMApi(
            LikeSongJob instance, MusicRestService mApi) {
        instance.mApi = mApi;
    }
}

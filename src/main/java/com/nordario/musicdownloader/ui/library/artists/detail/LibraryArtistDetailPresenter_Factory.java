/*
 * Builds the presenter in two steps: the constructor receives the view and repository, then the
 * Realm is injected into a field. Each get call makes a new presenter with values taken from all
 * three providers.
 */
package com.nordario.musicdownloader.ui.library.artists.detail;

import com.nordario.musicdownloader.data.repository.ArtistsDataSource;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class LibraryArtistDetailPresenter_Factory
        implements Factory<LibraryArtistDetailPresenter> {
    private final Provider<LibraryArtistDetailContract.View> viewProvider;
    private final Provider<ArtistsDataSource> repositoryProvider;
    private final Provider<Realm> mRealmProvider;

    public LibraryArtistDetailPresenter_Factory(
            Provider<LibraryArtistDetailContract.View> viewProvider,
            Provider<ArtistsDataSource> repositoryProvider,
            Provider<Realm> mRealmProvider) {

        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.mRealmProvider = mRealmProvider;
    }

    @Override
    public LibraryArtistDetailPresenter get() {
        // Construction must come first because realm is a field, not a constructor parameter; it
        // stays null until injectMRealm runs.
        LibraryArtistDetailPresenter instance
                = newLibraryArtistDetailPresenter(viewProvider.get(), repositoryProvider.get());
        LibraryArtistDetailPresenter_MembersInjector.injectMRealm(instance, mRealmProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is created until get is called.
     */
    public static LibraryArtistDetailPresenter_Factory create(
            Provider<LibraryArtistDetailContract.View> viewProvider,
            Provider<ArtistsDataSource> repositoryProvider,
            Provider<Realm> mRealmProvider) {

        return new LibraryArtistDetailPresenter_Factory(
                viewProvider, repositoryProvider, mRealmProvider);
    }

    /**
     * Builds the presenter without the Realm, so a caller using this alone must inject it
     * afterwards, as get does.
     */
    public static LibraryArtistDetailPresenter newLibraryArtistDetailPresenter(
            LibraryArtistDetailContract.View view, ArtistsDataSource repository) {

        return new LibraryArtistDetailPresenter(view, repository);
    }

}

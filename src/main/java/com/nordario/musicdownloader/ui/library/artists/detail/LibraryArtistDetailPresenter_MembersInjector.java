/*
 * Sets the presenter's realm field from a provider. This happens either through injectMembers or
 * directly through the static helper, which the presenter factory also calls after construction.
 */
package com.nordario.musicdownloader.ui.library.artists.detail;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class LibraryArtistDetailPresenter_MembersInjector
        implements MembersInjector<LibraryArtistDetailPresenter> {

    private final Provider<Realm> mRealmProvider;

    public LibraryArtistDetailPresenter_MembersInjector(Provider<Realm> mRealmProvider) {
        this.mRealmProvider = mRealmProvider;
    }

    public static MembersInjector<LibraryArtistDetailPresenter> create(
            Provider<Realm> mRealmProvider) {
        return new LibraryArtistDetailPresenter_MembersInjector(mRealmProvider);
    }

    @Override
    public void injectMembers(LibraryArtistDetailPresenter instance) {
        // Takes a Realm from the provider on every call instead of keeping one, so repeated
        // injection may assign a different instance.
        injectMRealm(instance, mRealmProvider.get());
    }

    public static void injectMRealm(LibraryArtistDetailPresenter instance, Realm mRealm) {
        instance.realm = mRealm;
    }

}

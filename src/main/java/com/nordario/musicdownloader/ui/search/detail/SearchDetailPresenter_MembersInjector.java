/*
 * Sets the presenter's package-visible realm field from a provider. injectMembers fetches a Realm
 * on each call and delegates to the static injectMRealm, which the presenter factory also calls
 * directly.
 */
package com.nordario.musicdownloader.ui.search.detail;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class SearchDetailPresenter_MembersInjector implements MembersInjector<SearchDetailPresenter> {
    private final Provider<Realm> mRealmProvider;

    public SearchDetailPresenter_MembersInjector(Provider<Realm> mRealmProvider) {
        this.mRealmProvider = mRealmProvider;
    }

    public static MembersInjector<SearchDetailPresenter> create(Provider<Realm> mRealmProvider) {
        return new SearchDetailPresenter_MembersInjector(mRealmProvider);
    }

    @Override
    public void injectMembers(SearchDetailPresenter instance) {
        injectMRealm(instance, mRealmProvider.get());
    }

    public static void injectMRealm(SearchDetailPresenter instance, Realm mRealm) {
        // Overwrites any earlier value and does no null check.
        instance.realm = mRealm;
    }
}

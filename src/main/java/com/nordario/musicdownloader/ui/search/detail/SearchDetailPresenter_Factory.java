/*
 * Dagger factory that builds SearchDetailPresenter in two steps: the constructor receives the view
 * and both repositories from their providers, and then the members injector sets the Realm field.
 * The constructor already registers with EventBus, so the presenter is subscribed before its Realm
 * is set. The static newSearchDetailPresenter runs only the constructor step and leaves the Realm
 * field unset.
 */
package com.nordario.musicdownloader.ui.search.detail;

import com.nordario.musicdownloader.data.repository.SearchRepository;
import com.nordario.musicdownloader.data.repository.SongRepository;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class SearchDetailPresenter_Factory implements Factory<SearchDetailPresenter> {
    private final Provider<SearchDetailContract.View> viewProvider;

    private final Provider<SongRepository> songRepositoryProvider;

    private final Provider<SearchRepository> searchRepositoryProvider;

    private final Provider<Realm> mRealmProvider;

    public SearchDetailPresenter_Factory(Provider<SearchDetailContract.View> viewProvider, Provider<SongRepository> songRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<Realm> mRealmProvider) {
        this.viewProvider = viewProvider;
        this.songRepositoryProvider = songRepositoryProvider;
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.mRealmProvider = mRealmProvider;
    }

    @Override
    public SearchDetailPresenter get() {
        // Each get() calls every provider and creates a new presenter.
        SearchDetailPresenter instance = new SearchDetailPresenter(viewProvider.get(), songRepositoryProvider.get(), searchRepositoryProvider.get());
        // The Realm must be set before clearCache or onDestroy runs, because both use it.
        SearchDetailPresenter_MembersInjector.injectMRealm(instance, mRealmProvider.get());
        return instance;
    }

    public static SearchDetailPresenter_Factory create(Provider<SearchDetailContract.View> viewProvider, Provider<SongRepository> songRepositoryProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<Realm> mRealmProvider) {
        return new SearchDetailPresenter_Factory(viewProvider, songRepositoryProvider, searchRepositoryProvider, mRealmProvider);
    }

    public static SearchDetailPresenter newSearchDetailPresenter(SearchDetailContract.View view,
                                                                 SongRepository songRepository,
                                                                 SearchRepository searchRepository) {
        // Callers of this path must set the Realm themselves, for example through
        // SearchDetailPresenter_MembersInjector.injectMRealm.
        return new SearchDetailPresenter(view, songRepository, searchRepository);
    }
}

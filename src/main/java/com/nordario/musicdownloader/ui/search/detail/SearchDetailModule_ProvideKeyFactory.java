/*
 * Dagger factory that yields the detail screen's keyword: each get() takes the fragment from its
 * provider and hands it to SearchDetailModule.provideKey.
 */
package com.nordario.musicdownloader.ui.search.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchDetailModule_ProvideKeyFactory implements Factory<String> {
    private final Provider<SearchDetailFragment> fragmentProvider;

    public SearchDetailModule_ProvideKeyFactory(Provider<SearchDetailFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public String get() {
        return proxyProvideKey(fragmentProvider.get());
    }

    public static SearchDetailModule_ProvideKeyFactory create(Provider<SearchDetailFragment> fragmentProvider) {
        return new SearchDetailModule_ProvideKeyFactory(fragmentProvider);
    }

    public static String proxyProvideKey(SearchDetailFragment fragment) {
        // A null keyword, for example arguments without "arg_key", fails here with a
        // NullPointerException carrying this message instead of reaching the graph.
        return Preconditions.checkNotNull(SearchDetailModule.provideKey(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}

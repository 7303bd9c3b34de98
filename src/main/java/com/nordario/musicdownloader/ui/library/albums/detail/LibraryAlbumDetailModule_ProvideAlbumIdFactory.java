/*
 * Provides the album id on request by taking the fragment from its Provider and reading its
 * arguments through LibraryAlbumDetailModule.
 */
package com.nordario.musicdownloader.ui.library.albums.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryAlbumDetailModule_ProvideAlbumIdFactory implements Factory<Integer> {
    private final Provider<LibraryAlbumDetailFragment> fragmentProvider;

    public LibraryAlbumDetailModule_ProvideAlbumIdFactory(Provider<LibraryAlbumDetailFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Integer get() {
        return LibraryAlbumDetailModule.provideAlbumId(fragmentProvider.get());
    }

    public static LibraryAlbumDetailModule_ProvideAlbumIdFactory create(Provider<LibraryAlbumDetailFragment> fragmentProvider) {
        return new LibraryAlbumDetailModule_ProvideAlbumIdFactory(fragmentProvider);
    }

    /**
     * Skips the Provider when the caller already holds the fragment.
     */
    public static int proxyProvideAlbumId(LibraryAlbumDetailFragment instance) {
        return LibraryAlbumDetailModule.provideAlbumId(instance);
    }
}

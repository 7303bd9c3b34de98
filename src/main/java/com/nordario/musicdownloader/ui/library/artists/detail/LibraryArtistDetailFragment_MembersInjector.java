/*
 * Fills the fragment's injected fields from three providers: the base fragment's Android injector
 * first, then the presenter, then the artist id. Each injectMembers call asks every provider for a
 * value, so whether instances are shared across calls depends on each provider's scope.
 */
package com.nordario.musicdownloader.ui.library.artists.detail;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LibraryArtistDetailFragment_MembersInjector
        implements MembersInjector<LibraryArtistDetailFragment> {

    /**
     * Feeds the field declared in BaseInjectorFragment, which is set through that class's own
     * injector helper.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>>
            fragmentDispatchingAndroidInjectorProvider;

    private final Provider<LibraryArtistDetailContract.Presenter> mPresenterProvider;

    /**
     * A provider of boxed Integer; the value is unboxed when passed to injectMArtistId, so a null
     * from it would throw.
     */
    private final Provider<Integer> mArtistIdProvider;

    public LibraryArtistDetailFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>>
                    fragmentDispatchingAndroidInjectorProvider,
            Provider<LibraryArtistDetailContract.Presenter> mPresenterProvider,
            Provider<Integer> mArtistIdProvider) {

        this.fragmentDispatchingAndroidInjectorProvider =
                fragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mArtistIdProvider = mArtistIdProvider;
    }

    /**
     * Only wraps the three providers; no value is fetched until injectMembers runs.
     */
    public static MembersInjector<LibraryArtistDetailFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>>
                    fragmentDispatchingAndroidInjectorProvider,
            Provider<LibraryArtistDetailContract.Presenter> mPresenterProvider,
            Provider<Integer> mArtistIdProvider) {

        return new LibraryArtistDetailFragment_MembersInjector(
                fragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mArtistIdProvider);
    }

    @Override
    public void injectMembers(LibraryArtistDetailFragment instance) {

        BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
                instance, fragmentDispatchingAndroidInjectorProvider.get());

        injectMPresenter(instance, mPresenterProvider.get());

        injectMArtistId(instance, mArtistIdProvider.get());
    }

    /**
     * Writes the package-private field directly, which requires this class to share the fragment's
     * package.
     */
    public static void injectMPresenter(
            LibraryArtistDetailFragment instance, LibraryArtistDetailContract.Presenter mPresenter) {

        instance.presenter = mPresenter;
    }

    public static void injectMArtistId(LibraryArtistDetailFragment instance, int mArtistId) {
        instance.mArtistId = mArtistId;
    }
}

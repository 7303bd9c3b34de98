/*
 * Fills a playlist list fragment's injected fields from providers: first the base fragment's
 * Android injector, then the presenter. Each injectMembers call asks both providers anew, so
 * whether the presenter is shared is decided by its provider, not here.
 */
package com.nordario.musicdownloader.ui.playlist.me;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MePlaylistFragment_MembersInjector implements MembersInjector<MePlaylistFragment> {
  /**
   * Supplies the dispatching injector that is handed to the base class's own injection helper.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<MePlaylistContract.Presenter> mPresenterProvider;

  public MePlaylistFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MePlaylistContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MePlaylistFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MePlaylistContract.Presenter> mPresenterProvider) {
    return new MePlaylistFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MePlaylistFragment instance) {
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    // The base class field is set before the presenter, following the class hierarchy.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the fragment's presenter field cannot
   * be private.
   */
  public static void injectMPresenter(MePlaylistFragment instance, MePlaylistContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

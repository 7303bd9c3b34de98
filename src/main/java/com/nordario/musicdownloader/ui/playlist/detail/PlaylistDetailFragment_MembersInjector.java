/*
 * Fills the injected fields of a PlaylistDetailFragment from three providers: the base fragment's
 * Android injector, the presenter and the playlist key. Each injectMembers call asks every
 * provider for a value, so whether presenters are shared depends on how those providers are
 * scoped.
 */
package com.nordario.musicdownloader.ui.playlist.detail;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlaylistDetailFragment_MembersInjector implements MembersInjector<PlaylistDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PlaylistDetailContract.Presenter> mPresenterProvider;

  private final Provider<String> mKeyProvider;

  public PlaylistDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PlaylistDetailContract.Presenter> mPresenterProvider,
      Provider<String> mKeyProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mKeyProvider = mKeyProvider;
  }

  public static MembersInjector<PlaylistDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PlaylistDetailContract.Presenter> mPresenterProvider,
      Provider<String> mKeyProvider) {
    return new PlaylistDetailFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mKeyProvider);
  }

  @Override
  public void injectMembers(PlaylistDetailFragment instance) {
    // The base class field is set first, then the fragment's own fields. The static helpers let a
    // single field be set without building this injector.
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMKey(instance, mKeyProvider.get());
  }

  public static void injectMPresenter(PlaylistDetailFragment instance,
      PlaylistDetailContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Writes the key straight into the field, which is why mKey and mPresenter in the fragment are
   * not private.
   */
  public static void injectMKey(PlaylistDetailFragment instance, String mKey) {
    instance.mKey = mKey;
  }
}

/*
 * Sets the detail fragment's three injected fields from providers in a fixed order: the base
 * class's Android injector, the presenter, then the playlist key. Each call draws new values from
 * the providers, and where the key comes from depends on the key provider given here.
 */
package com.nordario.musicdownloader.ui.playlist.me.detail;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MePlaylistDetailFragment_MembersInjector implements MembersInjector<MePlaylistDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<MePlaylistDetailContract.Presenter> mPresenterProvider;

  /**
   * The source of the string written into the fragment's key field.
   */
  private final Provider<String> mKeyProvider;

  public MePlaylistDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MePlaylistDetailContract.Presenter> mPresenterProvider,
      Provider<String> mKeyProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mKeyProvider = mKeyProvider;
  }

  public static MembersInjector<MePlaylistDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MePlaylistDetailContract.Presenter> mPresenterProvider,
      Provider<String> mKeyProvider) {
    return new MePlaylistDetailFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mKeyProvider);
  }

  @Override
  public void injectMembers(MePlaylistDetailFragment instance) {
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // The key is set after the presenter; neither assignment reads the other.
    injectMKey(instance, mKeyProvider.get());
  }

  public static void injectMPresenter(MePlaylistDetailFragment instance, MePlaylistDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field directly, so the fragment's key field must stay package-visible.
   */
  public static void injectMKey(MePlaylistDetailFragment instance, String key) {
    instance.key = key;
  }
}

/*
 * Performs field injection for PlaylistFragment. injectMembers first sets the base class's
 * dispatching injector through BaseInjectorFragment_MembersInjector, then writes a presenter from
 * mPresenterProvider into the presenter field. Each injectMembers call reads both providers again,
 * so whether the presenter instance is shared depends on how the provider is scoped.
 */
package com.nordario.musicdownloader.ui.playlist;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlaylistFragment_MembersInjector implements MembersInjector<PlaylistFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PlaylistContract.Presenter> mPresenterProvider;

  public PlaylistFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PlaylistContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlaylistFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PlaylistContract.Presenter> mPresenterProvider) {
    return new PlaylistFragment_MembersInjector(fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PlaylistFragment instance) {
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why presenter is package-private.
   */
  public static void injectMPresenter(PlaylistFragment instance,
      PlaylistContract.Presenter mPresenter) {
    instance.presenter = mPresenter;
  }
}

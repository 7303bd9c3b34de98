/*
 * Dagger members injector for NowPlaylistFragment, which fills the fragment's fields from
 * providers after the fragment exists. injectMembers first sets the base class's fragment injector
 * through BaseBottomSheetDialogFragment_MembersInjector and then sets the presenter. The static
 * injectMPresenter sets only the presenter.
 */
package com.nordario.musicdownloader.ui.player.playlist;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NowPlaylistFragment_MembersInjector
    implements MembersInjector<NowPlaylistFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  /**
   * Despite its name, this provider supplies the fragment's presenter field.
   */
  private final Provider<NowPlaylistContract.Presenter> mPresenterProvider;

  public NowPlaylistFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<NowPlaylistContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NowPlaylistFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<NowPlaylistContract.Presenter> mPresenterProvider) {
    return new NowPlaylistFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(NowPlaylistFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    // Each injection calls get() again, so whether the fragment gets a shared or a fresh presenter
    // depends on how the provider is scoped.
    instance.presenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      NowPlaylistFragment instance, NowPlaylistContract.Presenter mPresenter) {
    instance.presenter = mPresenter;
  }
}

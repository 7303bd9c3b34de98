/*
 * Fills the injected fields of a PlayerFragment for Dagger. injectMembers first hands the base
 * fragment's dispatching injector to the base class's injector. It then writes the presenter, with
 * each value taken from its provider at injection time. create only wraps the two providers.
 * injectMPresenter assigns the presenter field directly, which only works while that field is not
 * private.
 */
package com.nordario.musicdownloader.ui.player.detail;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<PlayerContract.Presenter> mPresenterProvider;

  public PlayerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PlayerContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<PlayerContract.Presenter> mPresenterProvider) {
    return new PlayerFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // The base class's injection runs first, so the inherited fields are set before the fragment's
    // own presenter.
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PlayerFragment instance, PlayerContract.Presenter mPresenter) {
    // A direct write to the package-visible field; a private or renamed field would break this
    // assignment.
    instance.presenter = mPresenter;
  }
}

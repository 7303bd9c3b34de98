/*
 * Fills MiniPlayerFragment's injected fields: the fragment injector held by BaseInjectorFragment
 * and the presenter. The constructor and create only keep the two providers. Each injectMembers
 * call takes a value from both providers and assigns them, base class field first.
 */
package com.nordario.musicdownloader.ui.player;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MiniPlayerFragment_MembersInjector
    implements MembersInjector<MiniPlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentDispatchingAndroidInjectorProvider;

  private final Provider<MiniPlayerContract.Presenter> mPresenterProvider;

  public MiniPlayerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MiniPlayerContract.Presenter> mPresenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiniPlayerFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MiniPlayerContract.Presenter> mPresenterProvider) {
    return new MiniPlayerFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MiniPlayerFragment instance) {
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MiniPlayerFragment instance, MiniPlayerContract.Presenter mPresenter) {
    // Assigns the package-private presenter field directly, which requires this class to share the
    // fragment's package; calling it again replaces the earlier presenter.
    instance.presenter = mPresenter;
  }
}

/*
 * Dagger members injector for SearchDetailFragment. It fills the base fragment's dispatching
 * injector, then the presenter, then the search key, taking each fresh from its provider on every
 * injectMembers call. The static inject methods write the package-private fields directly, so
 * presenter and key must stay non-private.
 */
package com.nordario.musicdownloader.ui.search.detail;

import android.support.v4.app.Fragment;

import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchDetailFragment_MembersInjector implements MembersInjector<SearchDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SearchDetailContract.Presenter> mPresenterProvider;

  /**
   * Supplies whatever String the graph binds for the key; an empty one makes the fragment open the
   * keyboard instead of searching.
   */
  private final Provider<String> mKeyProvider;

  public SearchDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SearchDetailContract.Presenter> mPresenterProvider,
      Provider<String> mKeyProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mKeyProvider = mKeyProvider;
  }

  public static MembersInjector<SearchDetailFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SearchDetailContract.Presenter> mPresenterProvider,
      Provider<String> mKeyProvider) {
    return new SearchDetailFragment_MembersInjector(
        fragmentDispatchingAndroidInjectorProvider, mPresenterProvider, mKeyProvider);
  }

  @Override
  public void injectMembers(SearchDetailFragment instance) {
    BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // The key is injected after the presenter, each from its own provider.
    injectMKey(instance, mKeyProvider.get());
  }

  public static void injectMPresenter(SearchDetailFragment instance, SearchDetailContract.Presenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectMKey(SearchDetailFragment instance, String mKey) {
    instance.key = mKey;
  }
}

/*
 * Sets the view field of an existing DownloadPresenter from a Provider. injectMView is the shared
 * step that DownloadPresenter_Factory also calls after construction.
 */
package com.nordario.musicdownloader.ui.download;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadPresenter_MembersInjector implements MembersInjector<DownloadPresenter> {
  private final Provider<DownloadContract.View> mViewProvider;

  public DownloadPresenter_MembersInjector(Provider<DownloadContract.View> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<DownloadPresenter> create(
      Provider<DownloadContract.View> mViewProvider) {
    return new DownloadPresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(DownloadPresenter instance) {
    // A new value is taken from the provider on each injection.
    injectMView(instance, mViewProvider.get());
  }

  public static void injectMView(DownloadPresenter instance, DownloadContract.View mView) {
    instance.view = mView;
  }
}

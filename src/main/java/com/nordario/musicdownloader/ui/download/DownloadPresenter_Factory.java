/*
 * Builds DownloadPresenter instances. get constructs one with a repository from its provider and
 * then sets its view, so the view is missing only during construction. newDownloadPresenter builds
 * one without setting the view.
 */
package com.nordario.musicdownloader.ui.download;

import com.nordario.musicdownloader.data.repository.SongDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadPresenter_Factory implements Factory<DownloadPresenter> {
  private final Provider<SongDataSource> songDataSourceProvider;

  private final Provider<DownloadContract.View> mViewProvider;

  public DownloadPresenter_Factory(Provider<SongDataSource> songDataSourceProvider,
      Provider<DownloadContract.View> mViewProvider) {
    this.songDataSourceProvider = songDataSourceProvider;
    this.mViewProvider = mViewProvider;
  }

  @Override
  public DownloadPresenter get() {
    DownloadPresenter instance = new DownloadPresenter(songDataSourceProvider.get());
    // The view can be set only after construction because it is a field and not a constructor
    // argument.
    DownloadPresenter_MembersInjector.injectMView(instance, mViewProvider.get());
    return instance;
  }

  public static DownloadPresenter_Factory create(
      Provider<SongDataSource> songDataSourceProvider,
      Provider<DownloadContract.View> mViewProvider) {
    return new DownloadPresenter_Factory(songDataSourceProvider, mViewProvider);
  }

  /**
   * The result has a null view until injectMView or a members injector sets it.
   */
  public static DownloadPresenter newDownloadPresenter(SongDataSource songDataSource) {
    return new DownloadPresenter(songDataSource);
  }
}

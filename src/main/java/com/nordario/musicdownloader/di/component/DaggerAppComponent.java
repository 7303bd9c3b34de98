/*
 * Wires the app's object graph by hand. A root component holds three lazily created,
 * once-per-component services (a job manager, a Realm and a REST service), plus one builder and
 * one per-fragment implementation for each screen fragment. The application is injected first. It
 * receives dispatchers whose support-fragment map links 27 fragment classes to providers of fresh
 * builders. When a fragment is injected through that dispatcher, the matching builder is seeded
 * with the fragment and built into a per-fragment object, which constructs repositories and a
 * presenter from the shared services and sets them on the fragment. Jobs that take anything get
 * only the REST service, and the Builder must receive a non-null application before build.
 */
package com.nordario.musicdownloader.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.birbit.android.jobqueue.JobManager;
import com.google.common.collect.ImmutableMap;
import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.AppApplication_MembersInjector;
import com.nordario.musicdownloader.data.api.base.MusicRestService;
import com.nordario.musicdownloader.data.repository.AlbumsRepository;
import com.nordario.musicdownloader.data.repository.AlbumsRepository_Factory;
import com.nordario.musicdownloader.data.repository.AlbumsRepository_MembersInjector;
import com.nordario.musicdownloader.data.repository.ArtistsRepository;
import com.nordario.musicdownloader.data.repository.ArtistsRepository_Factory;
import com.nordario.musicdownloader.data.repository.ArtistsRepository_MembersInjector;
import com.nordario.musicdownloader.data.repository.ChartsRepository;
import com.nordario.musicdownloader.data.repository.ChartsRepository_Factory;
import com.nordario.musicdownloader.data.repository.ChartsRepository_MembersInjector;
import com.nordario.musicdownloader.data.repository.GenresRepository;
import com.nordario.musicdownloader.data.repository.GenresRepository_Factory;
import com.nordario.musicdownloader.data.repository.GenresRepository_MembersInjector;
import com.nordario.musicdownloader.data.repository.PlaylistRepository;
import com.nordario.musicdownloader.data.repository.PlaylistRepository_Factory;
import com.nordario.musicdownloader.data.repository.PlaylistRepository_MembersInjector;
import com.nordario.musicdownloader.data.repository.SearchRepository;
import com.nordario.musicdownloader.data.repository.SearchRepository_Factory;
import com.nordario.musicdownloader.data.repository.SearchRepository_MembersInjector;
import com.nordario.musicdownloader.data.repository.SongRepository;
import com.nordario.musicdownloader.data.repository.SongRepository_Factory;
import com.nordario.musicdownloader.data.repository.SongRepository_MembersInjector;
import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;
import com.nordario.musicdownloader.di.module.ApiModule_ProvideTravelRestServiceFactory;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_AllGenresFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_DownloadFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_GenresDetailFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_HomeChartsFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_HomeFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_HomeGenresFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_HomeLatestFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_HomeRecentFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_LatestDetailFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_LibraryAlbumDetailFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_LibraryAlbumsFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_LibraryArtistDetailFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_LibraryArtistsFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_LibrarySongsFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_MainFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_MePlaylistDetailFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_MePlaylistFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_NowPlaylistFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_PlayerFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_PlayerNewFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_PlaylistDetailFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_PlaylistFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_RecentDetailFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_SearchDetailFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_SearchFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_SearchHistoryFragment;
import com.nordario.musicdownloader.di.module.AppFragmentBindingModule_SongChartsFragment;
import com.nordario.musicdownloader.di.module.JobManagerModule_GetJobManagerFactory;
import com.nordario.musicdownloader.di.module.RealmModule_ProvideRealmFactory;
import com.nordario.musicdownloader.di.module.RepositoryModule_RepositoryWatcherFactory;
import com.nordario.musicdownloader.job.charts.GetChartDetailJob;
import com.nordario.musicdownloader.job.charts.GetChartDetailJob_MembersInjector;
import com.nordario.musicdownloader.job.charts.GetChartsJob;
import com.nordario.musicdownloader.job.charts.GetChartsJob_MembersInjector;
import com.nordario.musicdownloader.job.genres.GetGenresDetailJob;
import com.nordario.musicdownloader.job.genres.GetGenresDetailJob_MembersInjector;
import com.nordario.musicdownloader.job.genres.GetGenresJob;
import com.nordario.musicdownloader.job.genres.GetGenresJob_MembersInjector;
import com.nordario.musicdownloader.job.home.DeleteSongJob;
import com.nordario.musicdownloader.job.home.DeleteSongJob_MembersInjector;
import com.nordario.musicdownloader.job.home.DownloadSongJob;
import com.nordario.musicdownloader.job.home.DownloadSongJob_MembersInjector;
import com.nordario.musicdownloader.job.home.GetLatestDetailJob;
import com.nordario.musicdownloader.job.home.GetLatestDetailJob_MembersInjector;
import com.nordario.musicdownloader.job.home.GetRecentDetailJob;
import com.nordario.musicdownloader.job.home.GetRecentDetailJob_MembersInjector;
import com.nordario.musicdownloader.job.home.GetSongsJob;
import com.nordario.musicdownloader.job.home.GetSongsJob_MembersInjector;
import com.nordario.musicdownloader.job.home.LikeSongJob;
import com.nordario.musicdownloader.job.home.LikeSongJob_MembersInjector;
import com.nordario.musicdownloader.job.home.UpdateLengthJob;
import com.nordario.musicdownloader.job.home.UpdateLengthJob_MembersInjector;
import com.nordario.musicdownloader.job.library.AddAlbumSongsToQueueJob;
import com.nordario.musicdownloader.job.library.AddArtistSongsToQueueJob;
import com.nordario.musicdownloader.job.library.GetLibraryAlbumSongsJob;
import com.nordario.musicdownloader.job.library.GetLibraryAlbumsJob;
import com.nordario.musicdownloader.job.library.GetLibraryArtistSongsJob;
import com.nordario.musicdownloader.job.library.GetLibraryArtistsJob;
import com.nordario.musicdownloader.job.library.GetLibrarySongsJob;
import com.nordario.musicdownloader.job.search.GetTagsJob;
import com.nordario.musicdownloader.job.search.GetTagsJob_MembersInjector;
import com.nordario.musicdownloader.job.search.SearchJob;
import com.nordario.musicdownloader.job.search.SearchJob_MembersInjector;
import com.nordario.musicdownloader.ui.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.nordario.musicdownloader.ui.base.BaseInjectorFragment_MembersInjector;
import com.nordario.musicdownloader.ui.download.DownloadFragment;
import com.nordario.musicdownloader.ui.download.DownloadFragment_MembersInjector;
import com.nordario.musicdownloader.ui.download.DownloadPresenter;
import com.nordario.musicdownloader.ui.download.DownloadPresenter_Factory;
import com.nordario.musicdownloader.ui.download.DownloadPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.home.HomeFragment;
import com.nordario.musicdownloader.ui.home.HomeFragment_MembersInjector;
import com.nordario.musicdownloader.ui.home.HomePresenter;
import com.nordario.musicdownloader.ui.home.HomePresenter_Factory;
import com.nordario.musicdownloader.ui.home.HomePresenter_MembersInjector;
import com.nordario.musicdownloader.ui.home.charts.HomeChartsFragment;
import com.nordario.musicdownloader.ui.home.charts.HomeChartsFragment_MembersInjector;
import com.nordario.musicdownloader.ui.home.charts.HomeChartsPresenter;
import com.nordario.musicdownloader.ui.home.charts.HomeChartsPresenter_Factory;
import com.nordario.musicdownloader.ui.home.charts.song.SongChartsFragment;
import com.nordario.musicdownloader.ui.home.charts.song.SongChartsFragment_MembersInjector;
import com.nordario.musicdownloader.ui.home.charts.song.SongChartsModule_ProvideChartsIdFactory;
import com.nordario.musicdownloader.ui.home.charts.song.SongChartsPresenter;
import com.nordario.musicdownloader.ui.home.charts.song.SongChartsPresenter_Factory;
import com.nordario.musicdownloader.ui.home.charts.song.SongChartsPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.home.genres.HomeGenresFragment;
import com.nordario.musicdownloader.ui.home.genres.HomeGenresFragment_MembersInjector;
import com.nordario.musicdownloader.ui.home.genres.HomeGenresPresenter;
import com.nordario.musicdownloader.ui.home.genres.HomeGenresPresenter_Factory;
import com.nordario.musicdownloader.ui.home.genres.all.AllGenresFragment;
import com.nordario.musicdownloader.ui.home.genres.all.AllGenresFragment_MembersInjector;
import com.nordario.musicdownloader.ui.home.genres.all.AllGenresPresenter;
import com.nordario.musicdownloader.ui.home.genres.all.AllGenresPresenter_Factory;
import com.nordario.musicdownloader.ui.home.genres.all.AllGenresPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.home.genres.detail.GenresDetailFragment;
import com.nordario.musicdownloader.ui.home.genres.detail.GenresDetailFragment_MembersInjector;
import com.nordario.musicdownloader.ui.home.genres.detail.GenresDetailModule_ProvideTripIdFactory;
import com.nordario.musicdownloader.ui.home.genres.detail.GenresDetailPresenter;
import com.nordario.musicdownloader.ui.home.genres.detail.GenresDetailPresenter_Factory;
import com.nordario.musicdownloader.ui.home.genres.detail.GenresDetailPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.home.latest.HomeLatestFragment;
import com.nordario.musicdownloader.ui.home.latest.HomeLatestFragment_MembersInjector;
import com.nordario.musicdownloader.ui.home.latest.HomeLatestPresenter;
import com.nordario.musicdownloader.ui.home.latest.HomeLatestPresenter_Factory;
import com.nordario.musicdownloader.ui.home.latest.detail.LatestDetailFragment;
import com.nordario.musicdownloader.ui.home.latest.detail.LatestDetailFragment_MembersInjector;
import com.nordario.musicdownloader.ui.home.latest.detail.LatestDetailPresenter;
import com.nordario.musicdownloader.ui.home.latest.detail.LatestDetailPresenter_Factory;
import com.nordario.musicdownloader.ui.home.latest.detail.LatestDetailPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.home.recent.HomeRecentFragment;
import com.nordario.musicdownloader.ui.home.recent.HomeRecentFragment_MembersInjector;
import com.nordario.musicdownloader.ui.home.recent.HomeRecentPresenter;
import com.nordario.musicdownloader.ui.home.recent.HomeRecentPresenter_Factory;
import com.nordario.musicdownloader.ui.home.recent.detail.RecentDetailFragment;
import com.nordario.musicdownloader.ui.home.recent.detail.RecentDetailFragment_MembersInjector;
import com.nordario.musicdownloader.ui.home.recent.detail.RecentDetailPresenter;
import com.nordario.musicdownloader.ui.home.recent.detail.RecentDetailPresenter_Factory;
import com.nordario.musicdownloader.ui.home.recent.detail.RecentDetailPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.library.albums.LibraryAlbumsFragment;
import com.nordario.musicdownloader.ui.library.albums.LibraryAlbumsFragment_MembersInjector;
import com.nordario.musicdownloader.ui.library.albums.LibraryAlbumsPresenter;
import com.nordario.musicdownloader.ui.library.albums.LibraryAlbumsPresenter_Factory;
import com.nordario.musicdownloader.ui.library.albums.LibraryAlbumsPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.library.albums.detail.LibraryAlbumDetailFragment;
import com.nordario.musicdownloader.ui.library.albums.detail.LibraryAlbumDetailFragment_MembersInjector;
import com.nordario.musicdownloader.ui.library.albums.detail.LibraryAlbumDetailModule_ProvideAlbumIdFactory;
import com.nordario.musicdownloader.ui.library.albums.detail.LibraryAlbumDetailPresenter;
import com.nordario.musicdownloader.ui.library.albums.detail.LibraryAlbumDetailPresenter_Factory;
import com.nordario.musicdownloader.ui.library.albums.detail.LibraryAlbumDetailPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.library.artists.LibraryArtistsFragment;
import com.nordario.musicdownloader.ui.library.artists.LibraryArtistsFragment_MembersInjector;
import com.nordario.musicdownloader.ui.library.artists.LibraryArtistsPresenter;
import com.nordario.musicdownloader.ui.library.artists.LibraryArtistsPresenter_Factory;
import com.nordario.musicdownloader.ui.library.artists.LibraryArtistsPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.library.artists.detail.LibraryArtistDetailFragment;
import com.nordario.musicdownloader.ui.library.artists.detail.LibraryArtistDetailFragment_MembersInjector;
import com.nordario.musicdownloader.ui.library.artists.detail.LibraryArtistDetailModule_ProvideArtistIdFactory;
import com.nordario.musicdownloader.ui.library.artists.detail.LibraryArtistDetailPresenter;
import com.nordario.musicdownloader.ui.library.artists.detail.LibraryArtistDetailPresenter_Factory;
import com.nordario.musicdownloader.ui.library.artists.detail.LibraryArtistDetailPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.library.songs.LibrarySongsFragment;
import com.nordario.musicdownloader.ui.library.songs.LibrarySongsFragment_MembersInjector;
import com.nordario.musicdownloader.ui.library.songs.LibrarySongsPresenter;
import com.nordario.musicdownloader.ui.library.songs.LibrarySongsPresenter_Factory;
import com.nordario.musicdownloader.ui.main.MainFragment;
import com.nordario.musicdownloader.ui.main.MainFragment_MembersInjector;
import com.nordario.musicdownloader.ui.main.MainPresenter;
import com.nordario.musicdownloader.ui.main.MainPresenter_Factory;
import com.nordario.musicdownloader.ui.main.MainPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.player.MiniPlayerFragment;
import com.nordario.musicdownloader.ui.player.MiniPlayerFragment_MembersInjector;
import com.nordario.musicdownloader.ui.player.MiniPlayerPresenter;
import com.nordario.musicdownloader.ui.player.MiniPlayerPresenter_Factory;
import com.nordario.musicdownloader.ui.player.detail.PlayerFragment;
import com.nordario.musicdownloader.ui.player.detail.PlayerFragment_MembersInjector;
import com.nordario.musicdownloader.ui.player.detail.PlayerPresenter;
import com.nordario.musicdownloader.ui.player.detail.PlayerPresenter_Factory;
import com.nordario.musicdownloader.ui.player.detail.PlayerPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.player.playlist.NowPlaylistFragment;
import com.nordario.musicdownloader.ui.player.playlist.NowPlaylistFragment_MembersInjector;
import com.nordario.musicdownloader.ui.player.playlist.NowPlaylistPresenter;
import com.nordario.musicdownloader.ui.player.playlist.NowPlaylistPresenter_Factory;
import com.nordario.musicdownloader.ui.player.playlist.NowPlaylistPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.playlist.PlaylistFragment;
import com.nordario.musicdownloader.ui.playlist.PlaylistFragment_MembersInjector;
import com.nordario.musicdownloader.ui.playlist.PlaylistPresenter;
import com.nordario.musicdownloader.ui.playlist.PlaylistPresenter_Factory;
import com.nordario.musicdownloader.ui.playlist.detail.PlaylistDetailFragment;
import com.nordario.musicdownloader.ui.playlist.detail.PlaylistDetailFragment_MembersInjector;
import com.nordario.musicdownloader.ui.playlist.detail.PlaylistDetailModule_ProvideKeyFactory;
import com.nordario.musicdownloader.ui.playlist.detail.PlaylistDetailPresenter;
import com.nordario.musicdownloader.ui.playlist.detail.PlaylistDetailPresenter_Factory;
import com.nordario.musicdownloader.ui.playlist.detail.PlaylistDetailPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.playlist.me.MePlaylistFragment;
import com.nordario.musicdownloader.ui.playlist.me.MePlaylistFragment_MembersInjector;
import com.nordario.musicdownloader.ui.playlist.me.MePlaylistPresenter;
import com.nordario.musicdownloader.ui.playlist.me.MePlaylistPresenter_Factory;
import com.nordario.musicdownloader.ui.playlist.me.detail.MePlaylistDetailFragment;
import com.nordario.musicdownloader.ui.playlist.me.detail.MePlaylistDetailFragment_MembersInjector;
import com.nordario.musicdownloader.ui.playlist.me.detail.MePlaylistDetailModule_ProvideKeyFactory;
import com.nordario.musicdownloader.ui.playlist.me.detail.MePlaylistDetailPresenter;
import com.nordario.musicdownloader.ui.playlist.me.detail.MePlaylistDetailPresenter_Factory;
import com.nordario.musicdownloader.ui.playlist.me.detail.MePlaylistDetailPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.search.SearchFragment;
import com.nordario.musicdownloader.ui.search.SearchFragment_MembersInjector;
import com.nordario.musicdownloader.ui.search.SearchPresenter;
import com.nordario.musicdownloader.ui.search.SearchPresenter_Factory;
import com.nordario.musicdownloader.ui.search.detail.SearchDetailFragment;
import com.nordario.musicdownloader.ui.search.detail.SearchDetailFragment_MembersInjector;
import com.nordario.musicdownloader.ui.search.detail.SearchDetailModule_ProvideKeyFactory;
import com.nordario.musicdownloader.ui.search.detail.SearchDetailPresenter;
import com.nordario.musicdownloader.ui.search.detail.SearchDetailPresenter_Factory;
import com.nordario.musicdownloader.ui.search.detail.SearchDetailPresenter_MembersInjector;
import com.nordario.musicdownloader.ui.search.history.SearchHistoryFragment;
import com.nordario.musicdownloader.ui.search.history.SearchHistoryFragment_MembersInjector;
import com.nordario.musicdownloader.ui.search.history.SearchHistoryPresenter;
import com.nordario.musicdownloader.ui.search.history.SearchHistoryPresenter_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import java.util.Map;

import javax.inject.Provider;

/**
 * Reached only through builder(), since the constructor is private. Every field below is assigned
 * once, in initialize, and is not reassigned afterwards. The class keeps nothing but four shared
 * providers and 27 builder providers, so per-screen objects are rebuilt on each injection rather
 * than held here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the exact object passed to Builder.application, so get() returns that application. It is
   * the sole input to the job manager factory.
   */
  private Provider<AppApplication> applicationProvider;

  /**
   * Memoized with DoubleCheck: the first get() builds the JobManager from the application, and
   * every later get() returns that same object. As a result the application, all repositories and
   * the two library list presenters share one job manager.
   */
  private Provider<JobManager> getJobManagerProvider;

  /**
   * Memoized Realm, read by repositories, presenters and every getRepositoryConsumers call, so all
   * of them see one Realm object for this component's life. Example: one HomeFragment injection
   * calls get() five times (two repositories, two consumer objects, the presenter) and still
   * receives a single instance.
   */
  private Provider<Realm> provideRealmProvider;

  /**
   * Memoized REST service. It is handed to each job that has an mApi field and to HomePresenter;
   * no other screen's presenter is given it here.
   */
  private Provider<MusicRestService> provideTravelRestServiceProvider;

  /**
   * Registered in the fragment map under MiniPlayerFragment.class, although its module is named
   * for PlayerFragment. Each get() returns a new builder, so a builder is not shared between two
   * fragments.
   */
  private Provider<AppFragmentBindingModule_PlayerFragment.MiniPlayerFragmentSubcomponent.Builder>
      miniPlayerFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Builder>
      searchFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_SearchDetailFragment.SearchDetailFragmentSubcomponent.Builder>
      searchDetailFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_DownloadFragment.DownloadFragmentSubcomponent.Builder>
      downloadFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_MainFragment.MainFragmentSubcomponent.Builder>
      mainFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_HomeFragment.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_HomeGenresFragment.HomeGenresFragmentSubcomponent.Builder>
      homeGenresFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_HomeLatestFragment.HomeLatestFragmentSubcomponent.Builder>
      homeLatestFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_HomeRecentFragment.HomeRecentFragmentSubcomponent.Builder>
      homeRecentFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_SearchHistoryFragment.SearchHistoryFragmentSubcomponent.Builder>
      searchHistoryFragmentSubcomponentBuilderProvider;

  /**
   * Registered in the fragment map under PlayerFragment.class, while the builder type comes from
   * the module named PlayerNewFragment. Keep this pairing in mind when tracing the full player
   * screen back to its module.
   */
  private Provider<AppFragmentBindingModule_PlayerNewFragment.PlayerFragmentSubcomponent.Builder>
      playerFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_AllGenresFragment.AllGenresFragmentSubcomponent.Builder>
      allGenresFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_GenresDetailFragment.GenresDetailFragmentSubcomponent.Builder>
      genresDetailFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_LatestDetailFragment.LatestDetailFragmentSubcomponent.Builder>
      latestDetailFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_RecentDetailFragment.RecentDetailFragmentSubcomponent.Builder>
      recentDetailFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_SongChartsFragment.SongChartsFragmentSubcomponent.Builder>
      songChartsFragmentSubcomponentBuilderProvider;

  /**
   * The fragment this builder serves is injected through the bottom-sheet base injector rather
   * than the common fragment base, as its subcomponent below shows.
   */
  private Provider<AppFragmentBindingModule_NowPlaylistFragment.NowPlaylistFragmentSubcomponent.Builder>
      nowPlaylistFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_PlaylistFragment.PlaylistFragmentSubcomponent.Builder>
      playlistFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_PlaylistDetailFragment.PlaylistDetailFragmentSubcomponent.Builder>
      playlistDetailFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_MePlaylistFragment.MePlaylistFragmentSubcomponent.Builder>
      mePlaylistFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_MePlaylistDetailFragment.MePlaylistDetailFragmentSubcomponent.Builder>
      mePlaylistDetailFragmentSubcomponentBuilderProvider;

  /**
   * Its subcomponent builds a ChartsRepository, which takes no Realm field of its own.
   */
  private Provider<AppFragmentBindingModule_HomeChartsFragment.HomeChartsFragmentSubcomponent.Builder>
      homeChartsFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_LibrarySongsFragment.LibrarySongsFragmentSubcomponent.Builder>
      librarySongsFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_LibraryArtistsFragment.LibraryArtistsFragmentSubcomponent.Builder>
      libraryArtistsFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_LibraryAlbumsFragment.LibraryAlbumsFragmentSubcomponent.Builder>
      libraryAlbumsFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_LibraryArtistDetailFragment.LibraryArtistDetailFragmentSubcomponent.Builder>
      libraryArtistDetailFragmentSubcomponentBuilderProvider;

  private Provider<AppFragmentBindingModule_LibraryAlbumDetailFragment.LibraryAlbumDetailFragmentSubcomponent.Builder>
      libraryAlbumDetailFragmentSubcomponentBuilderProvider;

  /**
   * Private, so only Builder.build can create a component, and that method checks the application
   * first. All wiring happens in initialize.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: callers chain application(...) and build() on the returned builder. Each
   * component built this way owns its own set of memoized services.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a dispatcher over an empty map, so an activity handed to it finds no factory. The
   * receiver, content provider, framework fragment and service dispatchers below follow the same
   * pattern.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>of());
  }

  /**
   * Empty map: no broadcast receiver type has a factory in this component.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>of());
  }

  /**
   * Empty map: no content provider type has a factory in this component.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>of());
  }

  /**
   * Targets android.app.Fragment, the platform class. That class is separate from the
   * support-library fragments that all 27 screens here use, so this map stays empty.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of());
  }

  /**
   * The only dispatcher with entries. It is requested by injectAppApplication and by every
   * fragment injection below, and nothing here caches it. Each request therefore wraps a newly
   * built 27-entry map whose values are the same shared provider fields.
   */
  private DispatchingAndroidInjector<android.support.v4.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Empty map: no service type has a factory in this component.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(ImmutableMap.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of());
  }

  /**
   * Maps each screen's fragment class to the provider of its builder. The raw Provider casts are
   * needed because, under Java generics, a provider typed with a concrete Builder is not a
   * provider of AndroidInjector.Factory. The unchecked cast relies on each builder type being
   * usable as that factory. The dispatcher looks entries up by the fragment's runtime class, so a
   * subclass of a listed fragment does not match its parent's entry.
   */
  private Map<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // ImmutableMap's builder throws IllegalArgumentException from build() on a duplicate key. A
    // second entry for an already listed fragment class therefore fails the first time this method
    // runs, which is at the latest when the application is injected.
    return ImmutableMap
        .<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
            builder()
            .put(
                MiniPlayerFragment.class,
                (Provider)
                    miniPlayerFragmentSubcomponentBuilderProvider)
            .put(
                SearchFragment.class,
                (Provider)
                    searchFragmentSubcomponentBuilderProvider)
            .put(
                SearchDetailFragment.class,
                (Provider)
                    searchDetailFragmentSubcomponentBuilderProvider)
            .put(
                DownloadFragment.class,
                (Provider)
                    downloadFragmentSubcomponentBuilderProvider)
            .put(
                MainFragment.class,
                (Provider)
                    mainFragmentSubcomponentBuilderProvider)
            .put(
                HomeFragment.class,
                (Provider)
                    homeFragmentSubcomponentBuilderProvider)
            .put(
                HomeGenresFragment.class,
                (Provider)
                    homeGenresFragmentSubcomponentBuilderProvider)
            .put(
                HomeLatestFragment.class,
                (Provider)
                    homeLatestFragmentSubcomponentBuilderProvider)
            .put(
                HomeRecentFragment.class,
                (Provider)
                    homeRecentFragmentSubcomponentBuilderProvider)
            .put(
                SearchHistoryFragment.class,
                (Provider)
                    searchHistoryFragmentSubcomponentBuilderProvider)
            .put(
                PlayerFragment.class,
                (Provider)
                    playerFragmentSubcomponentBuilderProvider)
            .put(
                AllGenresFragment.class,
                (Provider)
                    allGenresFragmentSubcomponentBuilderProvider)
            .put(
                GenresDetailFragment.class,
                (Provider)
                    genresDetailFragmentSubcomponentBuilderProvider)
            .put(
                LatestDetailFragment.class,
                (Provider)
                    latestDetailFragmentSubcomponentBuilderProvider)
            .put(
                RecentDetailFragment.class,
                (Provider)
                    recentDetailFragmentSubcomponentBuilderProvider)
            .put(
                SongChartsFragment.class,
                (Provider)
                    songChartsFragmentSubcomponentBuilderProvider)
            .put(
                NowPlaylistFragment.class,
                (Provider)
                    nowPlaylistFragmentSubcomponentBuilderProvider)
            .put(
                PlaylistFragment.class,
                (Provider)
                    playlistFragmentSubcomponentBuilderProvider)
            .put(
                PlaylistDetailFragment.class,
                (Provider) playlistDetailFragmentSubcomponentBuilderProvider)
            .put(
                MePlaylistFragment.class,
                (Provider)
                    mePlaylistFragmentSubcomponentBuilderProvider)
            .put(
                MePlaylistDetailFragment.class,
                (Provider)
                    mePlaylistDetailFragmentSubcomponentBuilderProvider)
            .put(
                HomeChartsFragment.class,
                (Provider)
                    homeChartsFragmentSubcomponentBuilderProvider)
            .put(
                LibrarySongsFragment.class,
                (Provider)
                    librarySongsFragmentSubcomponentBuilderProvider)
            .put(
                LibraryArtistsFragment.class,
                (Provider)
                    libraryArtistsFragmentSubcomponentBuilderProvider)
            .put(
                LibraryAlbumsFragment.class,
                (Provider)
                    libraryAlbumsFragmentSubcomponentBuilderProvider)
            .put(
                LibraryArtistDetailFragment.class,
                (Provider)
                    libraryArtistDetailFragmentSubcomponentBuilderProvider)
            .put(
                LibraryAlbumDetailFragment.class,
                (Provider)
                    libraryAlbumDetailFragmentSubcomponentBuilderProvider)
            .build();
  }

  /**
   * Calls the module's proxy with the shared Realm on every request and keeps nothing, so each
   * repository built below receives the result of its own call. Repositories that have no Realm
   * field, such as the charts, artists and albums ones, still cause the Realm to be created here.
   */
  private RepositoryConsumers getRepositoryConsumers() {
    return RepositoryModule_RepositoryWatcherFactory.proxyRepositoryWatcher(
        provideRealmProvider.get());
  }

  /**
   * Assignment order matters in one place only. The builder providers hold no inputs and read
   * outer fields only later, when their subcomponents run.
   * JobManagerModule_GetJobManagerFactory.create, however, takes applicationProvider as it stands
   * at that moment, so that field must be assigned before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each of these anonymous providers returns a new inner (non-static) builder on every get().
    // Because the builders are inner classes, they and the objects they build reach the outer
    // component's shared providers directly.
    this.miniPlayerFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_PlayerFragment.MiniPlayerFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_PlayerFragment.MiniPlayerFragmentSubcomponent.Builder get() {
            return new MiniPlayerFragmentSubcomponentBuilder();
          }
        };
    this.searchFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Builder>() {
          @Override
          public AppFragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Builder get() {
            return new SearchFragmentSubcomponentBuilder();
          }
        };
    this.searchDetailFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_SearchDetailFragment.SearchDetailFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_SearchDetailFragment.SearchDetailFragmentSubcomponent.Builder get() {
            return new SearchDetailFragmentSubcomponentBuilder();
          }
        };
    this.downloadFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_DownloadFragment.DownloadFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_DownloadFragment.DownloadFragmentSubcomponent.Builder get() {
            return new DownloadFragmentSubcomponentBuilder();
          }
        };
    this.mainFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_MainFragment.MainFragmentSubcomponent.Builder>() {
          @Override
          public AppFragmentBindingModule_MainFragment.MainFragmentSubcomponent.Builder get() {
            return new MainFragmentSubcomponentBuilder();
          }
        };
    this.homeFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_HomeFragment.HomeFragmentSubcomponent.Builder>() {
          @Override
          public AppFragmentBindingModule_HomeFragment.HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
    this.homeGenresFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_HomeGenresFragment.HomeGenresFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_HomeGenresFragment.HomeGenresFragmentSubcomponent.Builder
              get() {
            return new HomeGenresFragmentSubcomponentBuilder();
          }
        };
    this.homeLatestFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_HomeLatestFragment.HomeLatestFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_HomeLatestFragment.HomeLatestFragmentSubcomponent.Builder
              get() {
            return new HomeLatestFragmentSubcomponentBuilder();
          }
        };
    this.homeRecentFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_HomeRecentFragment.HomeRecentFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_HomeRecentFragment.HomeRecentFragmentSubcomponent.Builder
              get() {
            return new HomeRecentFragmentSubcomponentBuilder();
          }
        };
    this.searchHistoryFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_SearchHistoryFragment.SearchHistoryFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_SearchHistoryFragment.SearchHistoryFragmentSubcomponent
              .Builder
              get() {
            return new SearchHistoryFragmentSubcomponentBuilder();
          }
        };
    // The provider type comes from the PlayerNewFragment module, but the builder it returns serves
    // PlayerFragment, matching the map entry for that class.
    this.playerFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_PlayerNewFragment.PlayerFragmentSubcomponent.Builder>() {
          @Override
          public AppFragmentBindingModule_PlayerNewFragment.PlayerFragmentSubcomponent.Builder get() {
            return new PlayerFragmentSubcomponentBuilder();
          }
        };
    this.allGenresFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_AllGenresFragment.AllGenresFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_AllGenresFragment.AllGenresFragmentSubcomponent.Builder
              get() {
            return new AllGenresFragmentSubcomponentBuilder();
          }
        };
    this.genresDetailFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_GenresDetailFragment.GenresDetailFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_GenresDetailFragment.GenresDetailFragmentSubcomponent
              .Builder
              get() {
            return new GenresDetailFragmentSubcomponentBuilder();
          }
        };
    this.latestDetailFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_LatestDetailFragment.LatestDetailFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_LatestDetailFragment.LatestDetailFragmentSubcomponent
              .Builder
              get() {
            return new LatestDetailFragmentSubcomponentBuilder();
          }
        };
    this.recentDetailFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_RecentDetailFragment.RecentDetailFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_RecentDetailFragment.RecentDetailFragmentSubcomponent
              .Builder
              get() {
            return new RecentDetailFragmentSubcomponentBuilder();
          }
        };
    this.songChartsFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_SongChartsFragment.SongChartsFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_SongChartsFragment.SongChartsFragmentSubcomponent
              .Builder
              get() {
            return new SongChartsFragmentSubcomponentBuilder();
          }
        };
    this.nowPlaylistFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_NowPlaylistFragment.NowPlaylistFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_NowPlaylistFragment.NowPlaylistFragmentSubcomponent
              .Builder
              get() {
            return new NowPlaylistFragmentSubcomponentBuilder();
          }
        };
    this.playlistFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_PlaylistFragment.PlaylistFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_PlaylistFragment.PlaylistFragmentSubcomponent.Builder get() {
            return new PlaylistFragmentSubcomponentBuilder();
          }
        };
    this.playlistDetailFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_PlaylistDetailFragment.PlaylistDetailFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_PlaylistDetailFragment.PlaylistDetailFragmentSubcomponent
              .Builder
              get() {
            return new PlaylistDetailFragmentSubcomponentBuilder();
          }
        };
    this.mePlaylistFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_MePlaylistFragment.MePlaylistFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_MePlaylistFragment.MePlaylistFragmentSubcomponent.Builder
              get() {
            return new MePlaylistFragmentSubcomponentBuilder();
          }
        };
    this.mePlaylistDetailFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_MePlaylistDetailFragment.MePlaylistDetailFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_MePlaylistDetailFragment.MePlaylistDetailFragmentSubcomponent
              .Builder
              get() {
            return new MePlaylistDetailFragmentSubcomponentBuilder();
          }
        };
    this.homeChartsFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_HomeChartsFragment.HomeChartsFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_HomeChartsFragment.HomeChartsFragmentSubcomponent.Builder
              get() {
            return new HomeChartsFragmentSubcomponentBuilder();
          }
        };
    this.librarySongsFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_LibrarySongsFragment.LibrarySongsFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_LibrarySongsFragment.LibrarySongsFragmentSubcomponent
              .Builder
              get() {
            return new LibrarySongsFragmentSubcomponentBuilder();
          }
        };
    this.libraryArtistsFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_LibraryArtistsFragment.LibraryArtistsFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_LibraryArtistsFragment.LibraryArtistsFragmentSubcomponent
              .Builder
              get() {
            return new LibraryArtistsFragmentSubcomponentBuilder();
          }
        };
    this.libraryAlbumsFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_LibraryAlbumsFragment.LibraryAlbumsFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_LibraryAlbumsFragment.LibraryAlbumsFragmentSubcomponent
              .Builder
              get() {
            return new LibraryAlbumsFragmentSubcomponentBuilder();
          }
        };
    this.libraryArtistDetailFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_LibraryArtistDetailFragment.LibraryArtistDetailFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_LibraryArtistDetailFragment.LibraryArtistDetailFragmentSubcomponent
              .Builder
              get() {
            return new LibraryArtistDetailFragmentSubcomponentBuilder();
          }
        };
    this.libraryAlbumDetailFragmentSubcomponentBuilderProvider =
        new Provider<AppFragmentBindingModule_LibraryAlbumDetailFragment.LibraryAlbumDetailFragmentSubcomponent
            .Builder>() {
          @Override
          public AppFragmentBindingModule_LibraryAlbumDetailFragment.LibraryAlbumDetailFragmentSubcomponent
              .Builder
              get() {
            return new LibraryAlbumDetailFragmentSubcomponentBuilder();
          }
        };
    // Wraps the application that Builder.build already checked for null. It is assigned ahead of
    // the job manager provider, which takes this provider as its input.
    this.applicationProvider =
        InstanceFactory.create(builder.application);
    // DoubleCheck gives thread-safe lazy creation. The factory runs on the first get(), using the
    // application from applicationProvider, and its result is returned to every later caller on
    // any thread.
    this.getJobManagerProvider =
        DoubleCheck.provider(
            JobManagerModule_GetJobManagerFactory.create(applicationProvider));
    // Has no inputs and is created on its first get(), for example by the first job injection or
    // the first HomePresenter injection.
    this.provideTravelRestServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideTravelRestServiceFactory.create());
    // Has no inputs. The Realm is created by whichever call first asks for it (a repository, a
    // presenter or getRepositoryConsumers), on whatever thread makes that call.
    this.provideRealmProvider =
        DoubleCheck.provider(RealmModule_ProvideRealmFactory.create());
  }

  /**
   * Called with the application itself. It fills dagger.android's injector fields and the job
   * manager field.
   */
  @Override
  public void inject(AppApplication appApplication) {
    injectAppApplication(appApplication);
  }

  /**
   * Steps run in this order: the five dispatchers with empty maps, the injected flag, the
   * support-fragment dispatcher with its 27 entries, then the job manager. Only the last step can
   * create a shared service. The dispatchers merely hold providers, so no fragment-level object is
   * built here.
   */
  private AppApplication injectAppApplication(AppApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    // Records on the application, through dagger.android's own flag, that member injection has
    // run.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Fully qualified because the support package has a class with the same simple name as the one
    // imported above. This sets the support-fragment injector that the application exposes to
    // fragments.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment2());
    // If nothing asked for the JobManager earlier, this get() creates it. Later repositories
    // receive this same object.
    AppApplication_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
    return instance;
  }

  /**
   * Called by a GetSongsJob with itself. The job gets the shared REST service and nothing else.
   */
  @Override
  public void inject(GetSongsJob job) {
    injectGetSongsJob(job);
  }

  /**
   * Assigns mApi. Calling it again on the same job assigns the same service again, since the
   * provider is memoized.
   */
  private GetSongsJob injectGetSongsJob(GetSongsJob instance) {
    GetSongsJob_MembersInjector.injectMApi(instance, provideTravelRestServiceProvider.get());
    return instance;
  }

  /**
   * Empty body, like the other library-job overloads below: the job is left as it was, with no
   * field assigned.
   */
  @Override
  public void inject(AddArtistSongsToQueueJob job) {
    // This component does not support injection of AddArtistSongsToQueueJob.
  }

  @Override
  public void inject(AddAlbumSongsToQueueJob job) {
    // This component does not support injection of AddAlbumSongsToQueueJob.
  }

  /**
   * The like job receives the same REST service object that HomePresenter holds.
   */
  @Override
  public void inject(LikeSongJob job) {
    injectLikeSongJob(job);
  }

  private LikeSongJob injectLikeSongJob(LikeSongJob instance) {
    LikeSongJob_MembersInjector.injectMApi(instance, provideTravelRestServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(GetLibraryArtistsJob job) {
    // This component does not support injection of GetLibraryArtistsJob.
  }

  @Override
  public void inject(GetLibraryAlbumsJob job) {
    // This component does not support injection of GetLibraryAlbumsJob.
  }

  @Override
  public void inject(GetLibraryArtistSongsJob job) {
    // This component does not support injection of GetLibraryArtistSongsJob.
  }

  @Override
  public void inject(GetLibraryAlbumSongsJob job) {
    // This component does not support injection of GetLibraryAlbumSongsJob.
  }

  /**
   * The length-update job gets only mApi, from the same memoized provider.
   */
  @Override
  public void inject(UpdateLengthJob job) {
    injectUpdateLengthJob(job);
  }

  private UpdateLengthJob injectUpdateLengthJob(UpdateLengthJob instance) {
    UpdateLengthJob_MembersInjector.injectMApi(instance, provideTravelRestServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(GetLibrarySongsJob job) {
    // This component does not support injection of GetLibrarySongsJob.
  }

  /**
   * Tag lookups use the shared REST service; every job injected here holds one and the same
   * service object.
   */
  @Override
  public void inject(GetTagsJob job) {
    injectGetTagsJob(job);
  }

  private GetTagsJob injectGetTagsJob(GetTagsJob instance) {
    GetTagsJob_MembersInjector.injectMApi(instance, provideTravelRestServiceProvider.get());
    return instance;
  }

  /**
   * Search jobs receive the service through mApi, exactly as the tag job does.
   */
  @Override
  public void inject(SearchJob job) {
    injectSearchJob(job);
  }

  private SearchJob injectSearchJob(SearchJob instance) {
    SearchJob_MembersInjector.injectMApi(instance, provideTravelRestServiceProvider.get());
    return instance;
  }

  /**
   * The download job's only injected dependency is the REST service.
   */
  @Override
  public void inject(DownloadSongJob job) {
    injectDownloadSongJob(job);
  }

  private DownloadSongJob injectDownloadSongJob(DownloadSongJob instance) {
    DownloadSongJob_MembersInjector.injectMApi(instance, provideTravelRestServiceProvider.get());
    return instance;
  }

  /**
   * The delete job is wired identically: a single mApi assignment.
   */
  @Override
  public void inject(DeleteSongJob job) {
    injectDeleteSongJob(job);
  }

  private DeleteSongJob injectDeleteSongJob(DeleteSongJob instance) {
    DeleteSongJob_MembersInjector.injectMApi(instance, provideTravelRestServiceProvider.get());
    return instance;
  }

  /**
   * The genre list job gets the shared service through mApi.
   */
  @Override
  public void inject(GetGenresJob job) {
    injectGetGenresJob(job);
  }

  private GetGenresJob injectGetGenresJob(GetGenresJob instance) {
    GetGenresJob_MembersInjector.injectMApi(instance, provideTravelRestServiceProvider.get());
    return instance;
  }

  /**
   * The genre detail job gets the same single field.
   */
  @Override
  public void inject(GetGenresDetailJob job) {
    injectGetGenresDetailJob(job);
  }

  private GetGenresDetailJob injectGetGenresDetailJob(GetGenresDetailJob instance) {
    GetGenresDetailJob_MembersInjector.injectMApi(instance, provideTravelRestServiceProvider.get());
    return instance;
  }

  /**
   * The latest-detail job gets mApi from the memoized provider.
   */
  @Override
  public void inject(GetLatestDetailJob job) {
    injectGetLatestDetailJob(job);
  }

  private GetLatestDetailJob injectGetLatestDetailJob(GetLatestDetailJob instance) {
    GetLatestDetailJob_MembersInjector.injectMApi(instance, provideTravelRestServiceProvider.get());
    return instance;
  }

  /**
   * The recent-detail job is wired like the latest-detail job.
   */
  @Override
  public void inject(GetRecentDetailJob job) {
    injectGetRecentDetailJob(job);
  }

  private GetRecentDetailJob injectGetRecentDetailJob(GetRecentDetailJob instance) {
    GetRecentDetailJob_MembersInjector.injectMApi(instance, provideTravelRestServiceProvider.get());
    return instance;
  }

  /**
   * The chart list job holds the shared service after this call.
   */
  @Override
  public void inject(GetChartsJob job) {
    injectGetChartsJob(job);
  }

  private GetChartsJob injectGetChartsJob(GetChartsJob instance) {
    GetChartsJob_MembersInjector.injectMApi(instance, provideTravelRestServiceProvider.get());
    return instance;
  }

  /**
   * The chart detail job is the last job overload and receives only mApi.
   */
  @Override
  public void inject(GetChartDetailJob job) {
    injectGetChartDetailJob(job);
  }

  private GetChartDetailJob injectGetChartDetailJob(GetChartDetailJob instance) {
    GetChartDetailJob_MembersInjector.injectMApi(instance, provideTravelRestServiceProvider.get());
    return instance;
  }

  /**
   * Root builder that holds only the application until build. Each build() call creates a separate
   * component, so building twice yields two JobManagers, two Realms and two REST services.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Null until application() is called; build checks for this.
     */
    private AppApplication application;

    /**
     * checkNotNull throws NullPointerException on a null argument, so the field is either unset or
     * non-null. A second call replaces the first value, and returning this allows chaining.
     */
    @Override
    public Builder application(AppApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Throws IllegalStateException naming AppApplication when application() was never called.
     * Otherwise it hands this builder to the private constructor.
     */
    @Override
    public AppComponent build() {
      if (application == null) {
        throw new IllegalStateException(AppApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Builder that the support-fragment dispatcher obtains from its provider. It is seeded with the
   * fragment being injected and then built, so one builder serves one fragment.
   */
  private final class MiniPlayerFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_PlayerFragment.MiniPlayerFragmentSubcomponent.Builder {
    /**
     * The fragment to inject; null until seedInstance runs.
     */
    private MiniPlayerFragment seedInstance;

    /**
     * Rejects null with NullPointerException; calling it again replaces the fragment.
     */
    @Override
    public void seedInstance(MiniPlayerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Fails with IllegalStateException if no fragment was seeded. Otherwise it creates a new
     * per-fragment object, so each MiniPlayerFragment injection gets its own.
     */
    @Override
    public AppFragmentBindingModule_PlayerFragment.MiniPlayerFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MiniPlayerFragment.class.getCanonicalName() + " must be set");
      }
      return new MiniPlayerFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Per-fragment object for the mini player. It keeps the seeded fragment and builds a fresh
   * repository and presenter on each inject call, reading the shared services from the outer
   * component.
   */
  private final class MiniPlayerFragmentSubcomponentImpl
      implements AppFragmentBindingModule_PlayerFragment.MiniPlayerFragmentSubcomponent {
    private MiniPlayerFragment seedInstance;

    private MiniPlayerFragmentSubcomponentImpl(MiniPlayerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Asks the factory for a repository, then sets its fields. Nothing is cached here, so two
     * calls give two separately injected results.
     */
    private SongRepository getSongRepository() {
      return injectSongRepository(SongRepository_Factory.newSongRepository());
    }

    /**
     * Passes the seeded fragment to the presenter's constructor as its view, along with a freshly
     * injected SongRepository.
     */
    private MiniPlayerPresenter getMiniPlayerPresenter() {
      return MiniPlayerPresenter_Factory.newMiniPlayerPresenter(
          seedInstance, getSongRepository());
    }

    /**
     * Copies the fragment from the builder, which has already rejected null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MiniPlayerFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    /**
     * dagger.android calls this after build with the fragment it seeded, so the argument and
     * seedInstance are normally the same object. Note that the presenter is tied to seedInstance,
     * not to this argument.
     */
    @Override
    public void inject(MiniPlayerFragment fragment) {
      injectMiniPlayerFragment(fragment);
    }

    /**
     * Sets the Realm, the JobManager and a RepositoryConsumers built over the same Realm. These
     * are field assignments made after construction, so the repository's constructor cannot see
     * any of them.
     */
    private SongRepository injectSongRepository(SongRepository instance) {
      SongRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      SongRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      SongRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Sets the child-fragment dispatcher before the presenter. Building the presenter here also
     * builds and injects its repository, so this one call can create the shared Realm and
     * JobManager if nothing has yet.
     */
    private MiniPlayerFragment injectMiniPlayerFragment(MiniPlayerFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      MiniPlayerFragment_MembersInjector.injectMPresenter(instance, getMiniPlayerPresenter());
      return instance;
    }
  }

  /**
   * Same seed-then-build contract as the mini player builder, applied to SearchFragment.
   */
  private final class SearchFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.Builder {
    private SearchFragment seedInstance;

    @Override
    public void seedInstance(SearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * An unseeded build throws; a seeded one returns a new SearchFragmentSubcomponentImpl each
     * time.
     */
    @Override
    public AppFragmentBindingModule_SearchFragment.SearchFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Keeps the seeded SearchFragment and builds one SearchRepository and one presenter per
   * injection.
   */
  private final class SearchFragmentSubcomponentImpl
      implements AppFragmentBindingModule_SearchFragment.SearchFragmentSubcomponent {
    private SearchFragment seedInstance;

    private SearchFragmentSubcomponentImpl(SearchFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private SearchRepository getSearchRepository() {
      return injectSearchRepository(SearchRepository_Factory.newSearchRepository());
    }

    /**
     * The presenter receives the fragment and the repository through its constructor and gets no
     * field injection afterwards.
     */
    private SearchPresenter getSearchPresenter() {
      return SearchPresenter_Factory.newSearchPresenter(seedInstance, getSearchRepository());
    }

    /**
     * Copies the seeded fragment that the presenter will receive as its view.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Assigns JobManager, consumers, then Realm, an order that differs from SongRepository's. Each
     * step is a plain field assignment and none reads another, so the order has no effect on the
     * result.
     */
    private SearchRepository injectSearchRepository(SearchRepository instance) {
      SearchRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      SearchRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      SearchRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * Sets the dispatcher for nested fragments first, then the presenter built just for this
     * fragment.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      SearchFragment_MembersInjector.injectMPresenter(instance, getSearchPresenter());
      return instance;
    }
  }

  /**
   * Builder for the search detail screen: seeding rejects a null fragment, and an unseeded build
   * throws.
   */
  private final class SearchDetailFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_SearchDetailFragment.SearchDetailFragmentSubcomponent
          .Builder {
    private SearchDetailFragment seedInstance;

    @Override
    public void seedInstance(SearchDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_SearchDetailFragment.SearchDetailFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchDetailFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds two repositories and a presenter per injection, and also derives a String key from the
   * seeded fragment.
   */
  private final class SearchDetailFragmentSubcomponentImpl
      implements AppFragmentBindingModule_SearchDetailFragment.SearchDetailFragmentSubcomponent {
    private SearchDetailFragment seedInstance;

    private SearchDetailFragmentSubcomponentImpl(SearchDetailFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A SearchRepository injected exactly as on the plain search screen.
     */
    private SearchRepository getSearchRepository() {
      return injectSearchRepository(SearchRepository_Factory.newSearchRepository());
    }

    /**
     * A separate SongRepository with its own RepositoryConsumers call. It shares the Realm and
     * JobManager with the SearchRepository built alongside it.
     */
    private SongRepository getSongRepository() {
      return injectSongRepository(SongRepository_Factory.newSongRepository());
    }

    /**
     * Asks the key module for the key of the seeded fragment on each call; nothing is stored.
     */
    private String getString() {
      return SearchDetailModule_ProvideKeyFactory.proxyProvideKey(seedInstance);
    }

    /**
     * The constructor gets the fragment, the song repository and the search repository, in that
     * order; mRealm is set afterwards. Worked count: one injection makes five Realm requests (two
     * repositories, two consumer objects, the presenter), and all of them return one Realm.
     */
    private SearchDetailPresenter getSearchDetailPresenter() {
      return injectSearchDetailPresenter(
          SearchDetailPresenter_Factory.newSearchDetailPresenter(
              seedInstance, getSongRepository(), getSearchRepository()));
    }

    /**
     * Stores the fragment that both the presenter and the key lookup read.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SearchDetailFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchDetailFragment fragment) {
      injectSearchDetailFragment(fragment);
    }

    /**
     * Same three fields as on the plain search screen, assigned in the same order.
     */
    private SearchRepository injectSearchRepository(SearchRepository instance) {
      SearchRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      SearchRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      SearchRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * Realm, JobManager and consumers, matching every other SongRepository wiring in this
     * component.
     */
    private SongRepository injectSongRepository(SongRepository instance) {
      SongRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      SongRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      SongRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Only mRealm is set after construction; the view already arrived through the constructor.
     */
    private SearchDetailPresenter injectSearchDetailPresenter(SearchDetailPresenter instance) {
      SearchDetailPresenter_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * The key is assigned after the presenter. While the presenter is being constructed, this
     * method has therefore not yet set the fragment's mKey field.
     */
    private SearchDetailFragment injectSearchDetailFragment(SearchDetailFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      SearchDetailFragment_MembersInjector.injectMPresenter(instance, getSearchDetailPresenter());
      SearchDetailFragment_MembersInjector.injectMKey(instance, getString());
      return instance;
    }
  }

  /**
   * Builder for the download screen, with the same null and unseeded checks as the others.
   */
  private final class DownloadFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_DownloadFragment.DownloadFragmentSubcomponent.Builder {
    private DownloadFragment seedInstance;

    @Override
    public void seedInstance(DownloadFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Each successful build yields a new DownloadFragmentSubcomponentImpl.
     */
    @Override
    public AppFragmentBindingModule_DownloadFragment.DownloadFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DownloadFragment.class.getCanonicalName() + " must be set");
      }
      return new DownloadFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds one SongRepository and one presenter per injection; here the view is not a constructor
   * argument.
   */
  private final class DownloadFragmentSubcomponentImpl
      implements AppFragmentBindingModule_DownloadFragment.DownloadFragmentSubcomponent {
    private DownloadFragment seedInstance;

    private DownloadFragmentSubcomponentImpl(DownloadFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A SongRepository with Realm, JobManager and consumers set after construction.
     */
    private SongRepository getSongRepository() {
      return injectSongRepository(SongRepository_Factory.newSongRepository());
    }

    /**
     * The constructor receives only the repository. The view is set afterwards by
     * injectDownloadPresenter, so the presenter's constructor runs with mView not yet assigned.
     */
    private DownloadPresenter getDownloadPresenter() {
      return injectDownloadPresenter(DownloadPresenter_Factory.newDownloadPresenter(getSongRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DownloadFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(DownloadFragment fragment) {
      injectDownloadFragment(fragment);
    }

    /**
     * Same three assignments as the mini player's SongRepository.
     */
    private SongRepository injectSongRepository(SongRepository instance) {
      SongRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      SongRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      SongRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Sets mView to the seeded fragment, the only field injected on this presenter.
     */
    private DownloadPresenter injectDownloadPresenter(DownloadPresenter instance) {
      DownloadPresenter_MembersInjector.injectMView(instance, seedInstance);
      return instance;
    }

    /**
     * Dispatcher first, then the presenter, whose view already points back at this fragment.
     */
    private DownloadFragment injectDownloadFragment(DownloadFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DownloadFragment_MembersInjector.injectMPresenter(instance, getDownloadPresenter());
      return instance;
    }
  }

  /**
   * Builder for the main screen; seeding and build follow the shared contract.
   */
  private final class MainFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_MainFragment.MainFragmentSubcomponent.Builder {
    private MainFragment seedInstance;

    @Override
    public void seedInstance(MainFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_MainFragment.MainFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
      }
      return new MainFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Needs no repository. The presenter is built with no arguments and receives the Realm and the
   * view as fields.
   */
  private final class MainFragmentSubcomponentImpl
      implements AppFragmentBindingModule_MainFragment.MainFragmentSubcomponent {
    private MainFragment seedInstance;

    private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds the presenter with an empty constructor, then injects its two fields.
     */
    private MainPresenter getMainPresenter() {
      return injectMainPresenter(MainPresenter_Factory.newMainPresenter());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * Realm first, then the view. Both assignments happen after the no-argument constructor, so
     * neither value is available inside it.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
      MainPresenter_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      MainPresenter_MembersInjector.injectMView(instance, seedInstance);
      return instance;
    }

    /**
     * The fragment receives the dispatcher and a presenter whose mView is this fragment's seed.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      MainFragment_MembersInjector.injectMPresenter(instance, getMainPresenter());
      return instance;
    }
  }

  /**
   * Builder for the home screen; a new HomeFragmentSubcomponentImpl comes from each build.
   */
  private final class HomeFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_HomeFragment.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public void seedInstance(HomeFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_HomeFragment.HomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Home screen wiring: a SongRepository, a PlaylistRepository and a presenter that also holds the
   * REST service.
   */
  private final class HomeFragmentSubcomponentImpl
      implements AppFragmentBindingModule_HomeFragment.HomeFragmentSubcomponent {
    private HomeFragment seedInstance;

    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * First of two repositories; each gets its own RepositoryConsumers call.
     */
    private SongRepository getSongRepository() {
      return injectSongRepository(SongRepository_Factory.newSongRepository());
    }

    /**
     * A PlaylistRepository injected with the same three kinds of values as the song repository.
     */
    private PlaylistRepository getPlaylistRepository() {
      return injectPlaylistRepository(PlaylistRepository_Factory.newPlaylistRepository());
    }

    /**
     * The repositories go to the constructor and the other dependencies arrive as fields. Worked
     * count: each repository triggers two Realm requests and the presenter one more, so five
     * requests resolve to the one memoized Realm, while the two consumer objects come from
     * separate module calls.
     */
    private HomePresenter getHomePresenter() {
      return injectHomePresenter(
          HomePresenter_Factory.newHomePresenter(getSongRepository(), getPlaylistRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private SongRepository injectSongRepository(SongRepository instance) {
      SongRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      SongRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      SongRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Realm, JobManager, then consumers, the same order as for SongRepository.
     */
    private PlaylistRepository injectPlaylistRepository(PlaylistRepository instance) {
      PlaylistRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      PlaylistRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      PlaylistRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * The only presenter given mApi. It also gets the Realm and, as its view, the seeded fragment,
     * all after construction.
     */
    private HomePresenter injectHomePresenter(HomePresenter instance) {
      HomePresenter_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      HomePresenter_MembersInjector.injectMView(instance, seedInstance);
      HomePresenter_MembersInjector.injectMApi(instance, provideTravelRestServiceProvider.get());
      return instance;
    }

    /**
     * Dispatcher first, then the presenter built with both repositories.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      HomeFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
      return instance;
    }
  }

  /**
   * Builder for the home genres section.
   */
  private final class HomeGenresFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_HomeGenresFragment.HomeGenresFragmentSubcomponent.Builder {
    private HomeGenresFragment seedInstance;

    @Override
    public void seedInstance(HomeGenresFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_HomeGenresFragment.HomeGenresFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeGenresFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeGenresFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds one GenresRepository and one presenter per injection.
   */
  private final class HomeGenresFragmentSubcomponentImpl
      implements AppFragmentBindingModule_HomeGenresFragment.HomeGenresFragmentSubcomponent {
    private HomeGenresFragment seedInstance;

    private HomeGenresFragmentSubcomponentImpl(HomeGenresFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A GenresRepository injected with Realm, JobManager and consumers.
     */
    private GenresRepository getGenresRepository() {
      return injectGenresRepository(GenresRepository_Factory.newGenresRepository());
    }

    /**
     * The view and the repository go in through the constructor; this presenter gets no field
     * injection.
     */
    private HomeGenresPresenter getHomeGenresPresenter() {
      return HomeGenresPresenter_Factory.newHomeGenresPresenter(
          seedInstance, getGenresRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeGenresFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(HomeGenresFragment fragment) {
      injectHomeGenresFragment(fragment);
    }

    /**
     * Same three assignments and order as SongRepository.
     */
    private GenresRepository injectGenresRepository(GenresRepository instance) {
      GenresRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      GenresRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      GenresRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Dispatcher, then presenter; no id or key is injected on this screen.
     */
    private HomeGenresFragment injectHomeGenresFragment(HomeGenresFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      HomeGenresFragment_MembersInjector.injectMPresenter(instance, getHomeGenresPresenter());
      return instance;
    }
  }

  /**
   * Builder for the home latest section.
   */
  private final class HomeLatestFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_HomeLatestFragment.HomeLatestFragmentSubcomponent.Builder {
    private HomeLatestFragment seedInstance;

    @Override
    public void seedInstance(HomeLatestFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_HomeLatestFragment.HomeLatestFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeLatestFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeLatestFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds one SongRepository and one presenter per injection.
   */
  private final class HomeLatestFragmentSubcomponentImpl
      implements AppFragmentBindingModule_HomeLatestFragment.HomeLatestFragmentSubcomponent {
    private HomeLatestFragment seedInstance;

    private HomeLatestFragmentSubcomponentImpl(HomeLatestFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private SongRepository getSongRepository() {
      return injectSongRepository(SongRepository_Factory.newSongRepository());
    }

    /**
     * The view and the repository go in through the constructor; no fields are injected
     * afterwards.
     */
    private HomeLatestPresenter getHomeLatestPresenter() {
      return HomeLatestPresenter_Factory.newHomeLatestPresenter(seedInstance, getSongRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeLatestFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(HomeLatestFragment fragment) {
      injectHomeLatestFragment(fragment);
    }

    /**
     * Realm, JobManager and consumers, as on every other screen using SongRepository.
     */
    private SongRepository injectSongRepository(SongRepository instance) {
      SongRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      SongRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      SongRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    private HomeLatestFragment injectHomeLatestFragment(HomeLatestFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      HomeLatestFragment_MembersInjector.injectMPresenter(instance, getHomeLatestPresenter());
      return instance;
    }
  }

  /**
   * Builder for the home recent section.
   */
  private final class HomeRecentFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_HomeRecentFragment.HomeRecentFragmentSubcomponent.Builder {
    private HomeRecentFragment seedInstance;

    @Override
    public void seedInstance(HomeRecentFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_HomeRecentFragment.HomeRecentFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeRecentFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeRecentFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Wired like the latest section: a SongRepository and a constructor-only presenter.
   */
  private final class HomeRecentFragmentSubcomponentImpl
      implements AppFragmentBindingModule_HomeRecentFragment.HomeRecentFragmentSubcomponent {
    private HomeRecentFragment seedInstance;

    private HomeRecentFragmentSubcomponentImpl(HomeRecentFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private SongRepository getSongRepository() {
      return injectSongRepository(SongRepository_Factory.newSongRepository());
    }

    /**
     * The presenter receives the fragment and the repository only through its constructor.
     */
    private HomeRecentPresenter getHomeRecentPresenter() {
      return HomeRecentPresenter_Factory.newHomeRecentPresenter(
          seedInstance, getSongRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeRecentFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(HomeRecentFragment fragment) {
      injectHomeRecentFragment(fragment);
    }

    private SongRepository injectSongRepository(SongRepository instance) {
      SongRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      SongRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      SongRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Dispatcher first, then the presenter.
     */
    private HomeRecentFragment injectHomeRecentFragment(HomeRecentFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      HomeRecentFragment_MembersInjector.injectMPresenter(instance, getHomeRecentPresenter());
      return instance;
    }
  }

  /**
   * Builder for the search history screen.
   */
  private final class SearchHistoryFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_SearchHistoryFragment.SearchHistoryFragmentSubcomponent
          .Builder {
    private SearchHistoryFragment seedInstance;

    @Override
    public void seedInstance(SearchHistoryFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_SearchHistoryFragment.SearchHistoryFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchHistoryFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchHistoryFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds one SearchRepository and one presenter per injection.
   */
  private final class SearchHistoryFragmentSubcomponentImpl
      implements AppFragmentBindingModule_SearchHistoryFragment.SearchHistoryFragmentSubcomponent {
    private SearchHistoryFragment seedInstance;

    private SearchHistoryFragmentSubcomponentImpl(
        SearchHistoryFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private SearchRepository getSearchRepository() {
      return injectSearchRepository(SearchRepository_Factory.newSearchRepository());
    }

    /**
     * The constructor takes the view and the repository, with no later field injection.
     */
    private SearchHistoryPresenter getSearchHistoryPresenter() {
      return SearchHistoryPresenter_Factory.newSearchHistoryPresenter(
          seedInstance, getSearchRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchHistoryFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchHistoryFragment fragment) {
      injectSearchHistoryFragment(fragment);
    }

    /**
     * Same order as the other SearchRepository wirings: JobManager, consumers, Realm.
     */
    private SearchRepository injectSearchRepository(SearchRepository instance) {
      SearchRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      SearchRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      SearchRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * Dispatcher, then presenter.
     */
    private SearchHistoryFragment injectSearchHistoryFragment(SearchHistoryFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      SearchHistoryFragment_MembersInjector.injectMPresenter(
          instance, getSearchHistoryPresenter());
      return instance;
    }
  }

  /**
   * Builder whose type comes from the module named PlayerNewFragment but which injects
   * PlayerFragment.
   */
  private final class PlayerFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_PlayerNewFragment.PlayerFragmentSubcomponent.Builder {
    private PlayerFragment seedInstance;

    @Override
    public void seedInstance(PlayerFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_PlayerNewFragment.PlayerFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlayerFragment.class.getCanonicalName() + " must be set");
      }
      return new PlayerFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds a SongRepository, a PlaylistRepository and a presenter per injection.
   */
  private final class PlayerFragmentSubcomponentImpl
      implements AppFragmentBindingModule_PlayerNewFragment.PlayerFragmentSubcomponent {
    private PlayerFragment seedInstance;

    private PlayerFragmentSubcomponentImpl(PlayerFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private SongRepository getSongRepository() {
      return injectSongRepository(SongRepository_Factory.newSongRepository());
    }

    private PlaylistRepository getPlaylistRepository() {
      return injectPlaylistRepository(PlaylistRepository_Factory.newPlaylistRepository());
    }

    /**
     * The constructor takes both repositories, song first. The fragment reaches the presenter only
     * through mView, set afterwards.
     */
    private PlayerPresenter getPlayerPresenter() {
      return injectPlayerPresenter(
          PlayerPresenter_Factory.newPlayerPresenter(
              getSongRepository(), getPlaylistRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlayerFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(PlayerFragment fragment) {
      injectPlayerFragment(fragment);
    }

    /**
     * Standard SongRepository wiring.
     */
    private SongRepository injectSongRepository(SongRepository instance) {
      SongRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      SongRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      SongRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Standard PlaylistRepository wiring.
     */
    private PlaylistRepository injectPlaylistRepository(PlaylistRepository instance) {
      PlaylistRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      PlaylistRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      PlaylistRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Sets the Realm, then the seeded fragment as the view.
     */
    private PlayerPresenter injectPlayerPresenter(PlayerPresenter instance) {
      PlayerPresenter_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      PlayerPresenter_MembersInjector.injectMView(instance, seedInstance);
      return instance;
    }

    /**
     * Dispatcher first, then the presenter built with both repositories.
     */
    private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      PlayerFragment_MembersInjector.injectMPresenter(instance, getPlayerPresenter());
      return instance;
    }
  }

  /**
   * Builder for the all-genres screen.
   */
  private final class AllGenresFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_AllGenresFragment.AllGenresFragmentSubcomponent.Builder {
    private AllGenresFragment seedInstance;

    @Override
    public void seedInstance(AllGenresFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_AllGenresFragment.AllGenresFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AllGenresFragment.class.getCanonicalName() + " must be set");
      }
      return new AllGenresFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds one GenresRepository and one presenter per injection.
   */
  private final class AllGenresFragmentSubcomponentImpl
      implements AppFragmentBindingModule_AllGenresFragment.AllGenresFragmentSubcomponent {
    private AllGenresFragment seedInstance;

    private AllGenresFragmentSubcomponentImpl(AllGenresFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private GenresRepository getGenresRepository() {
      return injectGenresRepository(GenresRepository_Factory.newGenresRepository());
    }

    /**
     * The presenter takes only the repository; the Realm and the view are set later by
     * injectAllGenresPresenter.
     */
    private AllGenresPresenter getAllGenresPresenter() {
      return injectAllGenresPresenter(
          AllGenresPresenter_Factory.newAllGenresPresenter(getGenresRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AllGenresFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AllGenresFragment fragment) {
      injectAllGenresFragment(fragment);
    }

    /**
     * Same GenresRepository wiring as the home genres section.
     */
    private GenresRepository injectGenresRepository(GenresRepository instance) {
      GenresRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      GenresRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      GenresRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Realm, then view; neither is visible to the presenter's constructor.
     */
    private AllGenresPresenter injectAllGenresPresenter(AllGenresPresenter instance) {
      AllGenresPresenter_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      AllGenresPresenter_MembersInjector.injectMView(instance, seedInstance);
      return instance;
    }

    /**
     * Dispatcher, then presenter.
     */
    private AllGenresFragment injectAllGenresFragment(AllGenresFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      AllGenresFragment_MembersInjector.injectMPresenter(instance, getAllGenresPresenter());
      return instance;
    }
  }

  /**
   * Builder for the genre detail screen.
   */
  private final class GenresDetailFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_GenresDetailFragment.GenresDetailFragmentSubcomponent
          .Builder {
    private GenresDetailFragment seedInstance;

    @Override
    public void seedInstance(GenresDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_GenresDetailFragment.GenresDetailFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GenresDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new GenresDetailFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds a GenresRepository and a presenter, and derives an int genre id from the seeded
   * fragment.
   */
  private final class GenresDetailFragmentSubcomponentImpl
      implements AppFragmentBindingModule_GenresDetailFragment.GenresDetailFragmentSubcomponent {
    private GenresDetailFragment seedInstance;

    private GenresDetailFragmentSubcomponentImpl(
        GenresDetailFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private GenresRepository getGenresRepository() {
      return injectGenresRepository(GenresRepository_Factory.newGenresRepository());
    }

    /**
     * Calls the module method named for a trip id with the seeded fragment, on each request. The
     * result is a primitive int, so no null can reach the fragment's field. Example: if the module
     * returns 7, mGenresId becomes 7.
     */
    private int getInteger() {
      return GenresDetailModule_ProvideTripIdFactory.proxyProvideTripId(seedInstance);
    }

    /**
     * The constructor takes the view and the repository; mRealm is set afterwards.
     */
    private GenresDetailPresenter getGenresDetailPresenter() {
      return injectGenresDetailPresenter(
          GenresDetailPresenter_Factory.newGenresDetailPresenter(
              seedInstance, getGenresRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GenresDetailFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(GenresDetailFragment fragment) {
      injectGenresDetailFragment(fragment);
    }

    /**
     * Standard GenresRepository wiring.
     */
    private GenresRepository injectGenresRepository(GenresRepository instance) {
      GenresRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      GenresRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      GenresRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Only the Realm is field-injected on this presenter.
     */
    private GenresDetailPresenter injectGenresDetailPresenter(GenresDetailPresenter instance) {
      GenresDetailPresenter_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * The genre id is set last, so the fragment's mGenresId is still unassigned by this method
     * while its presenter is being built.
     */
    private GenresDetailFragment injectGenresDetailFragment(GenresDetailFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      GenresDetailFragment_MembersInjector.injectMPresenter(
          instance, getGenresDetailPresenter());
      GenresDetailFragment_MembersInjector.injectMGenresId(instance, getInteger());
      return instance;
    }
  }

  /**
   * Builder for the latest detail screen.
   */
  private final class LatestDetailFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_LatestDetailFragment.LatestDetailFragmentSubcomponent
          .Builder {
    private LatestDetailFragment seedInstance;

    @Override
    public void seedInstance(LatestDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_LatestDetailFragment.LatestDetailFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LatestDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new LatestDetailFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds a SongRepository and a presenter per injection.
   */
  private final class LatestDetailFragmentSubcomponentImpl
      implements AppFragmentBindingModule_LatestDetailFragment.LatestDetailFragmentSubcomponent {
    private LatestDetailFragment seedInstance;

    private LatestDetailFragmentSubcomponentImpl(
        LatestDetailFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private SongRepository getSongRepository() {
      return injectSongRepository(SongRepository_Factory.newSongRepository());
    }

    /**
     * The constructor takes the view and the repository; the Realm follows as a field.
     */
    private LatestDetailPresenter getLatestDetailPresenter() {
      return injectLatestDetailPresenter(
          LatestDetailPresenter_Factory.newLatestDetailPresenter(
              seedInstance, getSongRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LatestDetailFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(LatestDetailFragment fragment) {
      injectLatestDetailFragment(fragment);
    }

    /**
     * Standard SongRepository wiring.
     */
    private SongRepository injectSongRepository(SongRepository instance) {
      SongRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      SongRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      SongRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Only mRealm is injected after construction.
     */
    private LatestDetailPresenter injectLatestDetailPresenter(LatestDetailPresenter instance) {
      LatestDetailPresenter_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * Dispatcher, then presenter; this screen takes no key or id.
     */
    private LatestDetailFragment injectLatestDetailFragment(LatestDetailFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      LatestDetailFragment_MembersInjector.injectMPresenter(
          instance, getLatestDetailPresenter());
      return instance;
    }
  }

  /**
   * Builder for the recent detail screen.
   */
  private final class RecentDetailFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_RecentDetailFragment.RecentDetailFragmentSubcomponent
          .Builder {
    private RecentDetailFragment seedInstance;

    @Override
    public void seedInstance(RecentDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_RecentDetailFragment.RecentDetailFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RecentDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new RecentDetailFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Same structure as the latest detail screen.
   */
  private final class RecentDetailFragmentSubcomponentImpl
      implements AppFragmentBindingModule_RecentDetailFragment.RecentDetailFragmentSubcomponent {
    private RecentDetailFragment seedInstance;

    private RecentDetailFragmentSubcomponentImpl(
        RecentDetailFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private SongRepository getSongRepository() {
      return injectSongRepository(SongRepository_Factory.newSongRepository());
    }

    /**
     * The view and the repository go in through the constructor; the Realm is injected next.
     */
    private RecentDetailPresenter getRecentDetailPresenter() {
      return injectRecentDetailPresenter(
          RecentDetailPresenter_Factory.newRecentDetailPresenter(
              seedInstance, getSongRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecentDetailFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(RecentDetailFragment fragment) {
      injectRecentDetailFragment(fragment);
    }

    private SongRepository injectSongRepository(SongRepository instance) {
      SongRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      SongRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      SongRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Only mRealm is set.
     */
    private RecentDetailPresenter injectRecentDetailPresenter(RecentDetailPresenter instance) {
      RecentDetailPresenter_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * Dispatcher, then presenter.
     */
    private RecentDetailFragment injectRecentDetailFragment(RecentDetailFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      RecentDetailFragment_MembersInjector.injectMPresenter(
          instance, getRecentDetailPresenter());
      return instance;
    }
  }

  /**
   * Builder for the song charts screen.
   */
  private final class SongChartsFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_SongChartsFragment.SongChartsFragmentSubcomponent.Builder {
    private SongChartsFragment seedInstance;

    @Override
    public void seedInstance(SongChartsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_SongChartsFragment.SongChartsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SongChartsFragment.class.getCanonicalName() + " must be set");
      }
      return new SongChartsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds a SongRepository and a presenter, and derives an int chart id from the seeded fragment.
   */
  private final class SongChartsFragmentSubcomponentImpl
      implements AppFragmentBindingModule_SongChartsFragment.SongChartsFragmentSubcomponent {
    private SongChartsFragment seedInstance;

    private SongChartsFragmentSubcomponentImpl(
        SongChartsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private SongRepository getSongRepository() {
      return injectSongRepository(SongRepository_Factory.newSongRepository());
    }

    /**
     * Asks the charts module for the id of the seeded fragment on each call. Example: a return
     * value of 3 becomes the fragment's mChartsId.
     */
    private int getInteger() {
      return SongChartsModule_ProvideChartsIdFactory.proxyProvideChartsId(seedInstance);
    }

    /**
     * The constructor takes the view and the repository; the Realm is set afterwards.
     */
    private SongChartsPresenter getSongChartsPresenter() {
      return injectSongChartsPresenter(
          SongChartsPresenter_Factory.newSongChartsPresenter(
              seedInstance, getSongRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SongChartsFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SongChartsFragment fragment) {
      injectSongChartsFragment(fragment);
    }

    /**
     * Standard SongRepository wiring.
     */
    private SongRepository injectSongRepository(SongRepository instance) {
      SongRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      SongRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      SongRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Only mRealm is injected.
     */
    private SongChartsPresenter injectSongChartsPresenter(SongChartsPresenter instance) {
      SongChartsPresenter_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * The chart id is assigned after the presenter, mirroring the genre detail order.
     */
    private SongChartsFragment injectSongChartsFragment(SongChartsFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      SongChartsFragment_MembersInjector.injectMPresenter(instance, getSongChartsPresenter());
      SongChartsFragment_MembersInjector.injectMChartsId(instance, getInteger());
      return instance;
    }
  }

  /**
   * Builder for the now-playing list.
   */
  private final class NowPlaylistFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_NowPlaylistFragment.NowPlaylistFragmentSubcomponent
          .Builder {
    private NowPlaylistFragment seedInstance;

    @Override
    public void seedInstance(NowPlaylistFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_NowPlaylistFragment.NowPlaylistFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NowPlaylistFragment.class.getCanonicalName() + " must be set");
      }
      return new NowPlaylistFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds one PlaylistRepository and one presenter per injection.
   */
  private final class NowPlaylistFragmentSubcomponentImpl
      implements AppFragmentBindingModule_NowPlaylistFragment.NowPlaylistFragmentSubcomponent {
    private NowPlaylistFragment seedInstance;

    private NowPlaylistFragmentSubcomponentImpl(
        NowPlaylistFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private PlaylistRepository getPlaylistRepository() {
      return injectPlaylistRepository(PlaylistRepository_Factory.newPlaylistRepository());
    }

    /**
     * The constructor takes the view and the repository; the Realm follows.
     */
    private NowPlaylistPresenter getNowPlaylistPresenter() {
      return injectNowPlaylistPresenter(
          NowPlaylistPresenter_Factory.newNowPlaylistPresenter(
              seedInstance, getPlaylistRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NowPlaylistFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(NowPlaylistFragment fragment) {
      injectNowPlaylistFragment(fragment);
    }

    /**
     * Standard PlaylistRepository wiring.
     */
    private PlaylistRepository injectPlaylistRepository(PlaylistRepository instance) {
      PlaylistRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      PlaylistRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      PlaylistRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Only mRealm is set.
     */
    private NowPlaylistPresenter injectNowPlaylistPresenter(NowPlaylistPresenter instance) {
      NowPlaylistPresenter_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * Uses BaseBottomSheetDialogFragment's injector method because this fragment has a different
     * base class from the other screens. It still receives the same kind of 27-entry dispatcher.
     */
    private NowPlaylistFragment injectNowPlaylistFragment(NowPlaylistFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      NowPlaylistFragment_MembersInjector.injectMPresenter(
          instance, getNowPlaylistPresenter());
      return instance;
    }
  }

  /**
   * Builder for the playlist screen.
   */
  private final class PlaylistFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_PlaylistFragment.PlaylistFragmentSubcomponent.Builder {
    private PlaylistFragment seedInstance;

    @Override
    public void seedInstance(PlaylistFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_PlaylistFragment.PlaylistFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlaylistFragment.class.getCanonicalName() + " must be set");
      }
      return new PlaylistFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds one PlaylistRepository and one presenter per injection.
   */
  private final class PlaylistFragmentSubcomponentImpl
      implements AppFragmentBindingModule_PlaylistFragment.PlaylistFragmentSubcomponent {
    private PlaylistFragment seedInstance;

    private PlaylistFragmentSubcomponentImpl(PlaylistFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private PlaylistRepository getPlaylistRepository() {
      return injectPlaylistRepository(PlaylistRepository_Factory.newPlaylistRepository());
    }

    /**
     * A constructor-only presenter: view and repository, with no fields afterwards.
     */
    private PlaylistPresenter getPlaylistPresenter() {
      return PlaylistPresenter_Factory.newPlaylistPresenter(
          seedInstance, getPlaylistRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlaylistFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(PlaylistFragment fragment) {
      injectPlaylistFragment(fragment);
    }

    /**
     * Standard PlaylistRepository wiring.
     */
    private PlaylistRepository injectPlaylistRepository(PlaylistRepository instance) {
      PlaylistRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      PlaylistRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      PlaylistRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Dispatcher, then presenter.
     */
    private PlaylistFragment injectPlaylistFragment(PlaylistFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      PlaylistFragment_MembersInjector.injectMPresenter(instance, getPlaylistPresenter());
      return instance;
    }
  }

  /**
   * Builder for the playlist detail screen.
   */
  private final class PlaylistDetailFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_PlaylistDetailFragment.PlaylistDetailFragmentSubcomponent
          .Builder {
    private PlaylistDetailFragment seedInstance;

    @Override
    public void seedInstance(PlaylistDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_PlaylistDetailFragment.PlaylistDetailFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PlaylistDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new PlaylistDetailFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds a PlaylistRepository and a presenter, and derives a String key from the seeded
   * fragment.
   */
  private final class PlaylistDetailFragmentSubcomponentImpl
      implements AppFragmentBindingModule_PlaylistDetailFragment.PlaylistDetailFragmentSubcomponent {
    private PlaylistDetailFragment seedInstance;

    private PlaylistDetailFragmentSubcomponentImpl(
        PlaylistDetailFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private PlaylistRepository getPlaylistRepository() {
      return injectPlaylistRepository(PlaylistRepository_Factory.newPlaylistRepository());
    }

    /**
     * Computes the key from the seeded fragment on each call through the playlist detail key
     * module.
     */
    private String getString() {
      return PlaylistDetailModule_ProvideKeyFactory.proxyProvideKey(seedInstance);
    }

    /**
     * The constructor takes the view and the repository; mRealm is injected afterwards.
     */
    private PlaylistDetailPresenter getPlaylistDetailPresenter() {
      return injectPlaylistDetailPresenter(
          PlaylistDetailPresenter_Factory.newPlaylistDetailPresenter(
              seedInstance, getPlaylistRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PlaylistDetailFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(PlaylistDetailFragment fragment) {
      injectPlaylistDetailFragment(fragment);
    }

    /**
     * Standard PlaylistRepository wiring.
     */
    private PlaylistRepository injectPlaylistRepository(PlaylistRepository instance) {
      PlaylistRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      PlaylistRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      PlaylistRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Only mRealm is set.
     */
    private PlaylistDetailPresenter injectPlaylistDetailPresenter(
        PlaylistDetailPresenter instance) {
      PlaylistDetailPresenter_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * The key is assigned after the presenter, so it is not yet set by this method on the fragment
     * during presenter construction.
     */
    private PlaylistDetailFragment injectPlaylistDetailFragment(PlaylistDetailFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      PlaylistDetailFragment_MembersInjector.injectMPresenter(
          instance, getPlaylistDetailPresenter());
      PlaylistDetailFragment_MembersInjector.injectMKey(instance, getString());
      return instance;
    }
  }

  /**
   * Builder for the user's own playlist screen.
   */
  private final class MePlaylistFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_MePlaylistFragment.MePlaylistFragmentSubcomponent.Builder {
    private MePlaylistFragment seedInstance;

    @Override
    public void seedInstance(MePlaylistFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_MePlaylistFragment.MePlaylistFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MePlaylistFragment.class.getCanonicalName() + " must be set");
      }
      return new MePlaylistFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds one PlaylistRepository and one presenter per injection.
   */
  private final class MePlaylistFragmentSubcomponentImpl
      implements AppFragmentBindingModule_MePlaylistFragment.MePlaylistFragmentSubcomponent {
    private MePlaylistFragment seedInstance;

    private MePlaylistFragmentSubcomponentImpl(
        MePlaylistFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private PlaylistRepository getPlaylistRepository() {
      return injectPlaylistRepository(PlaylistRepository_Factory.newPlaylistRepository());
    }

    /**
     * A constructor-only presenter taking the view and the repository.
     */
    private MePlaylistPresenter getMePlaylistPresenter() {
      return MePlaylistPresenter_Factory.newMePlaylistPresenter(
          seedInstance, getPlaylistRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MePlaylistFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MePlaylistFragment fragment) {
      injectMePlaylistFragment(fragment);
    }

    /**
     * Standard PlaylistRepository wiring.
     */
    private PlaylistRepository injectPlaylistRepository(PlaylistRepository instance) {
      PlaylistRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      PlaylistRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      PlaylistRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Dispatcher, then presenter.
     */
    private MePlaylistFragment injectMePlaylistFragment(MePlaylistFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      MePlaylistFragment_MembersInjector.injectMPresenter(instance, getMePlaylistPresenter());
      return instance;
    }
  }

  /**
   * Builder for the user's own playlist detail screen.
   */
  private final class MePlaylistDetailFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_MePlaylistDetailFragment.MePlaylistDetailFragmentSubcomponent
          .Builder {
    private MePlaylistDetailFragment seedInstance;

    @Override
    public void seedInstance(MePlaylistDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_MePlaylistDetailFragment.MePlaylistDetailFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MePlaylistDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new MePlaylistDetailFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds a PlaylistRepository and a presenter, and derives a String key through its own key
   * module.
   */
  private final class MePlaylistDetailFragmentSubcomponentImpl
      implements AppFragmentBindingModule_MePlaylistDetailFragment.MePlaylistDetailFragmentSubcomponent {
    private MePlaylistDetailFragment seedInstance;

    private MePlaylistDetailFragmentSubcomponentImpl(
        MePlaylistDetailFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Computes the key from the seeded fragment on each request.
     */
    private String getString() {
      return MePlaylistDetailModule_ProvideKeyFactory.proxyProvideKey(seedInstance);
    }

    /**
     * Calls getPlaylistRepository, which is declared further down; declaration order within the
     * class has no effect.
     */
    private MePlaylistDetailPresenter getMePlaylistDetailPresenter() {
      return injectMePlaylistDetailPresenter(
          MePlaylistDetailPresenter_Factory.newMePlaylistDetailPresenter(
              seedInstance, getPlaylistRepository()));
    }

    private PlaylistRepository getPlaylistRepository() {
      return injectPlaylistRepository(PlaylistRepository_Factory.newPlaylistRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MePlaylistDetailFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(MePlaylistDetailFragment fragment) {
      injectMePlaylistDetailFragment(fragment);
    }

    /**
     * Only mRealm is injected after construction.
     */
    private MePlaylistDetailPresenter injectMePlaylistDetailPresenter(
        MePlaylistDetailPresenter instance) {
      MePlaylistDetailPresenter_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * Standard PlaylistRepository wiring.
     */
    private PlaylistRepository injectPlaylistRepository(PlaylistRepository instance) {
      PlaylistRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      PlaylistRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      PlaylistRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Presenter first, key second, as on the other key-carrying screens.
     */
    private MePlaylistDetailFragment injectMePlaylistDetailFragment(
        MePlaylistDetailFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      MePlaylistDetailFragment_MembersInjector.injectMPresenter(
          instance, getMePlaylistDetailPresenter());
      MePlaylistDetailFragment_MembersInjector.injectMKey(instance, getString());
      return instance;
    }
  }

  /**
   * Builder for the home charts section.
   */
  private final class HomeChartsFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_HomeChartsFragment.HomeChartsFragmentSubcomponent
          .Builder {
    private HomeChartsFragment seedInstance;

    @Override
    public void seedInstance(HomeChartsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_HomeChartsFragment.HomeChartsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeChartsFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeChartsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds one ChartsRepository and one presenter per injection.
   */
  private final class HomeChartsFragmentSubcomponentImpl
      implements AppFragmentBindingModule_HomeChartsFragment.HomeChartsFragmentSubcomponent {
    private HomeChartsFragment seedInstance;

    private HomeChartsFragmentSubcomponentImpl(
        HomeChartsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A ChartsRepository that receives only the JobManager and consumers.
     */
    private ChartsRepository getChartsRepository() {
      return injectChartsRepository(ChartsRepository_Factory.newChartsRepository());
    }

    /**
     * The view and the repository go in through the constructor; no fields are injected
     * afterwards.
     */
    private HomeChartsPresenter getHomeChartsPresenter() {
      return HomeChartsPresenter_Factory.newHomeChartsPresenter(
          seedInstance, getChartsRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeChartsFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(HomeChartsFragment fragment) {
      injectHomeChartsFragment(fragment);
    }

    /**
     * No Realm field is set on this repository. getRepositoryConsumers still asks for the Realm,
     * so injecting this screen can create it.
     */
    private ChartsRepository injectChartsRepository(ChartsRepository instance) {
      ChartsRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      ChartsRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Dispatcher, then presenter.
     */
    private HomeChartsFragment injectHomeChartsFragment(HomeChartsFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      HomeChartsFragment_MembersInjector.injectMPresenter(instance, getHomeChartsPresenter());
      return instance;
    }
  }

  /**
   * Builder for the library songs screen.
   */
  private final class LibrarySongsFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_LibrarySongsFragment.LibrarySongsFragmentSubcomponent
          .Builder {
    private LibrarySongsFragment seedInstance;

    @Override
    public void seedInstance(LibrarySongsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_LibrarySongsFragment.LibrarySongsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LibrarySongsFragment.class.getCanonicalName() + " must be set");
      }
      return new LibrarySongsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds one SongRepository and one presenter per injection.
   */
  private final class LibrarySongsFragmentSubcomponentImpl
      implements AppFragmentBindingModule_LibrarySongsFragment.LibrarySongsFragmentSubcomponent {
    private LibrarySongsFragment seedInstance;

    private LibrarySongsFragmentSubcomponentImpl(
        LibrarySongsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private SongRepository getSongRepository() {
      return injectSongRepository(SongRepository_Factory.newSongRepository());
    }

    /**
     * A constructor-only presenter taking the view and the repository.
     */
    private LibrarySongsPresenter getLibrarySongsPresenter() {
      return LibrarySongsPresenter_Factory.newLibrarySongsPresenter(
          seedInstance, getSongRepository());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LibrarySongsFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(LibrarySongsFragment fragment) {
      injectLibrarySongsFragment(fragment);
    }

    /**
     * Standard SongRepository wiring.
     */
    private SongRepository injectSongRepository(SongRepository instance) {
      SongRepository_MembersInjector.injectMRealm(instance, provideRealmProvider.get());
      SongRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      SongRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Dispatcher, then presenter.
     */
    private LibrarySongsFragment injectLibrarySongsFragment(LibrarySongsFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      LibrarySongsFragment_MembersInjector.injectMPresenter(
          instance, getLibrarySongsPresenter());
      return instance;
    }
  }

  /**
   * Builder for the library artists screen.
   */
  private final class LibraryArtistsFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_LibraryArtistsFragment.LibraryArtistsFragmentSubcomponent
          .Builder {
    private LibraryArtistsFragment seedInstance;

    @Override
    public void seedInstance(LibraryArtistsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_LibraryArtistsFragment.LibraryArtistsFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LibraryArtistsFragment.class.getCanonicalName() + " must be set");
      }
      return new LibraryArtistsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds one ArtistsRepository and one presenter per injection.
   */
  private final class LibraryArtistsFragmentSubcomponentImpl
      implements AppFragmentBindingModule_LibraryArtistsFragment.LibraryArtistsFragmentSubcomponent {
    private LibraryArtistsFragment seedInstance;

    private LibraryArtistsFragmentSubcomponentImpl(
        LibraryArtistsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private ArtistsRepository getArtistsRepository() {
      return injectArtistsRepository(ArtistsRepository_Factory.newArtistsRepository());
    }

    /**
     * The constructor takes the view and the repository; the JobManager is set afterwards.
     */
    private LibraryArtistsPresenter getLibraryArtistsPresenter() {
      return injectLibraryArtistsPresenter(
          LibraryArtistsPresenter_Factory.newLibraryArtistsPresenter(
              seedInstance, getArtistsRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LibraryArtistsFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(LibraryArtistsFragment fragment) {
      injectLibraryArtistsFragment(fragment);
    }

    /**
     * JobManager and consumers only; the Realm is still requested indirectly through
     * getRepositoryConsumers.
     */
    private ArtistsRepository injectArtistsRepository(ArtistsRepository instance) {
      ArtistsRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      ArtistsRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * This presenter gets the shared JobManager rather than a Realm, unlike most presenters here.
     */
    private LibraryArtistsPresenter injectLibraryArtistsPresenter(
        LibraryArtistsPresenter instance) {
      LibraryArtistsPresenter_MembersInjector.injectMJobManager(
          instance, getJobManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher, then presenter.
     */
    private LibraryArtistsFragment injectLibraryArtistsFragment(LibraryArtistsFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      LibraryArtistsFragment_MembersInjector.injectMPresenter(
          instance, getLibraryArtistsPresenter());
      return instance;
    }
  }

  /**
   * Builder for the library albums screen.
   */
  private final class LibraryAlbumsFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_LibraryAlbumsFragment.LibraryAlbumsFragmentSubcomponent
          .Builder {
    private LibraryAlbumsFragment seedInstance;

    @Override
    public void seedInstance(LibraryAlbumsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_LibraryAlbumsFragment.LibraryAlbumsFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LibraryAlbumsFragment.class.getCanonicalName() + " must be set");
      }
      return new LibraryAlbumsFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds one AlbumsRepository and one presenter per injection.
   */
  private final class LibraryAlbumsFragmentSubcomponentImpl
      implements AppFragmentBindingModule_LibraryAlbumsFragment.LibraryAlbumsFragmentSubcomponent {
    private LibraryAlbumsFragment seedInstance;

    private LibraryAlbumsFragmentSubcomponentImpl(
        LibraryAlbumsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private AlbumsRepository getAlbumsRepository() {
      return injectAlbumsRepository(AlbumsRepository_Factory.newAlbumsRepository());
    }

    /**
     * The view and the repository go in through the constructor; the JobManager is injected next.
     */
    private LibraryAlbumsPresenter getLibraryAlbumsPresenter() {
      return injectLibraryAlbumsPresenter(
          LibraryAlbumsPresenter_Factory.newLibraryAlbumsPresenter(
              seedInstance, getAlbumsRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LibraryAlbumsFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(LibraryAlbumsFragment fragment) {
      injectLibraryAlbumsFragment(fragment);
    }

    /**
     * JobManager and consumers only, matching the artists repository wiring.
     */
    private AlbumsRepository injectAlbumsRepository(AlbumsRepository instance) {
      AlbumsRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      AlbumsRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Like the artists presenter, it receives the JobManager as a field.
     */
    private LibraryAlbumsPresenter injectLibraryAlbumsPresenter(LibraryAlbumsPresenter instance) {
      LibraryAlbumsPresenter_MembersInjector.injectMJobManager(
          instance, getJobManagerProvider.get());
      return instance;
    }

    /**
     * Dispatcher, then presenter.
     */
    private LibraryAlbumsFragment injectLibraryAlbumsFragment(LibraryAlbumsFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      LibraryAlbumsFragment_MembersInjector.injectMPresenter(
          instance, getLibraryAlbumsPresenter());
      return instance;
    }
  }

  /**
   * Builder for the library artist detail screen.
   */
  private final class LibraryArtistDetailFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_LibraryArtistDetailFragment
          .LibraryArtistDetailFragmentSubcomponent.Builder {
    private LibraryArtistDetailFragment seedInstance;

    @Override
    public void seedInstance(LibraryArtistDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_LibraryArtistDetailFragment.LibraryArtistDetailFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LibraryArtistDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new LibraryArtistDetailFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds an ArtistsRepository and a presenter, and derives an int artist id from the seeded
   * fragment.
   */
  private final class LibraryArtistDetailFragmentSubcomponentImpl
      implements AppFragmentBindingModule_LibraryArtistDetailFragment
          .LibraryArtistDetailFragmentSubcomponent {
    private LibraryArtistDetailFragment seedInstance;

    private LibraryArtistDetailFragmentSubcomponentImpl(
        LibraryArtistDetailFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private ArtistsRepository getArtistsRepository() {
      return injectArtistsRepository(ArtistsRepository_Factory.newArtistsRepository());
    }

    /**
     * Asks the artist detail module for the id on each call; the result is a primitive int.
     */
    private int getInteger() {
      return LibraryArtistDetailModule_ProvideArtistIdFactory.proxyProvideArtistId(seedInstance);
    }

    /**
     * The constructor takes the view and the repository; the Realm is set afterwards.
     */
    private LibraryArtistDetailPresenter getLibraryArtistDetailPresenter() {
      return injectLibraryArtistDetailPresenter(
          LibraryArtistDetailPresenter_Factory.newLibraryArtistDetailPresenter(
              seedInstance, getArtistsRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LibraryArtistDetailFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(LibraryArtistDetailFragment fragment) {
      injectLibraryArtistDetailFragment(fragment);
    }

    /**
     * Same JobManager-and-consumers wiring as the artists list screen.
     */
    private ArtistsRepository injectArtistsRepository(ArtistsRepository instance) {
      ArtistsRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      ArtistsRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * This presenter gets a Realm field even though its repository has none.
     */
    private LibraryArtistDetailPresenter injectLibraryArtistDetailPresenter(
        LibraryArtistDetailPresenter instance) {
      LibraryArtistDetailPresenter_MembersInjector.injectMRealm(
          instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * The artist id is set last, after the presenter, as on the other id-carrying screens.
     */
    private LibraryArtistDetailFragment injectLibraryArtistDetailFragment(
        LibraryArtistDetailFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      LibraryArtistDetailFragment_MembersInjector.injectMPresenter(
          instance, getLibraryArtistDetailPresenter());
      LibraryArtistDetailFragment_MembersInjector.injectMArtistId(instance, getInteger());
      return instance;
    }
  }

  /**
   * Builder for the library album detail screen.
   */
  private final class LibraryAlbumDetailFragmentSubcomponentBuilder
      extends AppFragmentBindingModule_LibraryAlbumDetailFragment
          .LibraryAlbumDetailFragmentSubcomponent.Builder {
    private LibraryAlbumDetailFragment seedInstance;

    @Override
    public void seedInstance(LibraryAlbumDetailFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppFragmentBindingModule_LibraryAlbumDetailFragment.LibraryAlbumDetailFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LibraryAlbumDetailFragment.class.getCanonicalName() + " must be set");
      }
      return new LibraryAlbumDetailFragmentSubcomponentImpl(this);
    }
  }

  /**
   * Builds an AlbumsRepository and a presenter, and derives an int album id from the seeded
   * fragment.
   */
  private final class LibraryAlbumDetailFragmentSubcomponentImpl
      implements AppFragmentBindingModule_LibraryAlbumDetailFragment
          .LibraryAlbumDetailFragmentSubcomponent {
    private LibraryAlbumDetailFragment seedInstance;

    private LibraryAlbumDetailFragmentSubcomponentImpl(
        LibraryAlbumDetailFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private AlbumsRepository getAlbumsRepository() {
      return injectAlbumsRepository(AlbumsRepository_Factory.newAlbumsRepository());
    }

    /**
     * Asks the album detail module for the id on each request. Example: a returned 12 becomes the
     * fragment's mAlbumId.
     */
    private int getInteger() {
      return LibraryAlbumDetailModule_ProvideAlbumIdFactory.proxyProvideAlbumId(seedInstance);
    }

    /**
     * The constructor takes the view and the repository; mRealm follows.
     */
    private LibraryAlbumDetailPresenter getLibraryAlbumDetailPresenter() {
      return injectLibraryAlbumDetailPresenter(
          LibraryAlbumDetailPresenter_Factory.newLibraryAlbumDetailPresenter(
              seedInstance, getAlbumsRepository()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LibraryAlbumDetailFragmentSubcomponentBuilder builder) {
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(LibraryAlbumDetailFragment fragment) {
      injectLibraryAlbumDetailFragment(fragment);
    }

    /**
     * JobManager and consumers only, as for the albums list.
     */
    private AlbumsRepository injectAlbumsRepository(AlbumsRepository instance) {
      AlbumsRepository_MembersInjector.injectMJobManager(instance, getJobManagerProvider.get());
      AlbumsRepository_MembersInjector.injectMRepositoryConsumers(
          instance, getRepositoryConsumers());
      return instance;
    }

    /**
     * Only the Realm is field-injected here.
     */
    private LibraryAlbumDetailPresenter injectLibraryAlbumDetailPresenter(
        LibraryAlbumDetailPresenter instance) {
      LibraryAlbumDetailPresenter_MembersInjector.injectMRealm(
          instance, provideRealmProvider.get());
      return instance;
    }

    /**
     * Dispatcher first, then the presenter, then the album id.
     */
    private LibraryAlbumDetailFragment injectLibraryAlbumDetailFragment(
        LibraryAlbumDetailFragment instance) {
      BaseInjectorFragment_MembersInjector.injectFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      LibraryAlbumDetailFragment_MembersInjector.injectMPresenter(
          instance, getLibraryAlbumDetailPresenter());
      LibraryAlbumDetailFragment_MembersInjector.injectMAlbumId(instance, getInteger());
      return instance;
    }
  }
}

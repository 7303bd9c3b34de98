/*
 * Declares one inject overload per background job type, so that the dependency graph can fill each
 * job's injected members. Because the parameter types differ, the compiler picks the overload from
 * the job's static type. A job class without its own overload here has no method to call, so each
 * new job needs a line added. AppComponent extends this interface, and that is how the overloads
 * get an implementation.
 */
package com.nordario.musicdownloader.di;

import com.nordario.musicdownloader.job.charts.GetChartDetailJob;
import com.nordario.musicdownloader.job.charts.GetChartsJob;
import com.nordario.musicdownloader.job.genres.GetGenresDetailJob;
import com.nordario.musicdownloader.job.genres.GetGenresJob;
import com.nordario.musicdownloader.job.home.DeleteSongJob;
import com.nordario.musicdownloader.job.home.DownloadSongJob;
import com.nordario.musicdownloader.job.home.GetLatestDetailJob;
import com.nordario.musicdownloader.job.home.GetRecentDetailJob;
import com.nordario.musicdownloader.job.home.GetSongsJob;
import com.nordario.musicdownloader.job.home.LikeSongJob;
import com.nordario.musicdownloader.job.home.UpdateLengthJob;
import com.nordario.musicdownloader.job.library.AddAlbumSongsToQueueJob;
import com.nordario.musicdownloader.job.library.AddArtistSongsToQueueJob;
import com.nordario.musicdownloader.job.library.GetLibraryAlbumSongsJob;
import com.nordario.musicdownloader.job.library.GetLibraryAlbumsJob;
import com.nordario.musicdownloader.job.library.GetLibraryArtistSongsJob;
import com.nordario.musicdownloader.job.library.GetLibraryArtistsJob;
import com.nordario.musicdownloader.job.library.GetLibrarySongsJob;
import com.nordario.musicdownloader.job.search.GetTagsJob;
import com.nordario.musicdownloader.job.search.SearchJob;

public interface InjectJobs {

    /**
     * Overloads are grouped by the job packages imported above: charts, genres, home, search and
     * library.
     */
    void inject(GetChartsJob job);

    void inject(GetChartDetailJob job);

    void inject(GetGenresJob job);

    void inject(GetGenresDetailJob job);

    void inject(GetSongsJob job);

    void inject(GetRecentDetailJob job);

    void inject(GetLatestDetailJob job);

    void inject(UpdateLengthJob job);

    void inject(DownloadSongJob job);

    void inject(LikeSongJob job);

    void inject(DeleteSongJob job);

    void inject(SearchJob job);

    void inject(GetTagsJob job);

    void inject(GetLibraryArtistsJob job);

    void inject(GetLibraryAlbumsJob job);

    void inject(GetLibrarySongsJob job);

    void inject(GetLibraryAlbumSongsJob job);

    void inject(GetLibraryArtistSongsJob job);

    /**
     * The two queue jobs sit with the library jobs, matching their package.
     */
    void inject(AddAlbumSongsToQueueJob job);

    void inject(AddArtistSongsToQueueJob job);
}

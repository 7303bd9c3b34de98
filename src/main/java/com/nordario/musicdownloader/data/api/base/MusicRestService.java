/*
 * Retrofit interface describing the music server's HTTP endpoints. Each method maps to one GET,
 * PUT or DELETE path, with path segments filled from its int or String arguments. Most return a
 * Call that the caller must execute or enqueue; the three home methods return an RxJava Observable
 * instead. Responses are parsed from JSON into the response model classes.
 */
package com.nordario.musicdownloader.data.api.base;

import com.nordario.musicdownloader.data.api.model.request.UpdateLengthRequest;
import com.nordario.musicdownloader.data.api.model.response.ChartsResponse;
import com.nordario.musicdownloader.data.api.model.response.CommonResponse;
import com.nordario.musicdownloader.data.api.model.response.GenresResponse;
import com.nordario.musicdownloader.data.api.model.response.SongResponse;
import com.nordario.musicdownloader.data.api.model.response.SuggestTagResponse;
import com.nordario.musicdownloader.data.api.model.response.UpdateSongResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface MusicRestService {
    /**
     * query, page and suggest each fill one path segment, so a query of "rock" with page 2 and
     * suggest 0 requests /get/search/track/rock/2/0.
     */
    @GET("/get/search/track/{query}/{page}/{suggest}")
    Call<SongResponse> search(@Path("query") String query, @Path("page") int page,
                              @Path("suggest") int suggest);

    @GET("/get/genres")
    Call<GenresResponse> getGenres();

    @GET("/get/charts")
    Call<ChartsResponse> getCharts();

    @GET("/get/recent/{page}")
    Call<SongResponse> getRecentDetail(@Path("page") int page);

    /**
     * Both ids are ints, so they are written as plain digits in the path.
     */
    @GET("/get/genres/{genresId}/{page}")
    Call<SongResponse> getGenresDetail(@Path("genresId") int genresId,
                                       @Path("page") int page);

    /**
     * The chart path is one segment taken as given.
     */
    @GET("/get/chart/{path}")
    Call<SongResponse> getChartDetail(@Path("path") String chartPath);

    @GET("/get/newest/{page}")
    Call<SongResponse> getSongs(@Path("page") int page);

    /**
     * The Observable return types rely on the RxJava2 call adapter that the service factory
     * registers; without it Retrofit could not build these methods.
     */
    @GET("/get/home/recent")
    Observable<SongResponse> getHomeRecentDownload();

    @GET("/get/home/genres")
    Observable<GenresResponse> getHomeGenres();

    @GET("/get/home/latest")
    Observable<SongResponse> getHomeLatestSongs();

    @GET("/get/v2/suggest/tags")
    Call<SuggestTagResponse> getTags();

    /**
     * PUT with no body; the song id alone picks the track whose download count the server updates.
     */
    @PUT("/put/track/{songId}/download_count")
    Call<CommonResponse> downloadSong(@Path("songId") int songId);

    @DELETE("/delete/{songId}")
    Call<CommonResponse> deleteSong(@Path("songId") int songId);

    @PUT("/put/track/{songId}/love_count")
    Call<CommonResponse> likeSong(@Path("songId") int songId);

    /**
     * The request object is sent as the JSON body through the Gson converter.
     */
    @PUT("/put/track/length")
    Call<UpdateSongResponse> updateLength(@Body UpdateLengthRequest body);
}

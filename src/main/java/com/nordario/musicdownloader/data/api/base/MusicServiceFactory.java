/*
 * Builds one shared Retrofit implementation of MusicRestService when the class is loaded and hands
 * out that same object. The base URL comes from a system property with a built-in fallback, and
 * HTTP calls go through the client supplied by HttpClientManager.
 */
package com.nordario.musicdownloader.data.api.base;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nordario.musicdownloader.manager.HttpClientManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class MusicServiceFactory {
    /**
     * Created eagerly at class load, which runs initRestService once.
     */
    private static final MusicServiceFactory instance = new MusicServiceFactory();
    private MusicRestService restApi;

    private MusicServiceFactory() {
        initRestService();
    }

    private void initRestService() {
        Gson gson = new GsonBuilder()
                .create();
        // The musicdownloader.api.url system property overrides the default base URL; it is read
        // only once, when the singleton is built.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("musicdownloader.api.url", "http://203.0.113.18"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(HttpClientManager.getInstance().getClient())
                .build();
        restApi = retrofit.create(MusicRestService.class);
    }

    /**
     * Returns the same shared instance on every call, not a new one.
     */
    public static MusicServiceFactory newInstance() {
        return instance;
    }

    public MusicRestService getTravelRestService() {
        return restApi;
    }
}

/*
 * Eagerly builds one shared OkHttpClient with a 15-second connect timeout, a 10-second read
 * timeout and an interceptor that adds a From header to every outgoing request.
 */
package com.nordario.musicdownloader.manager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpClientManager {
    private OkHttpClient mClient;

    private static final int CONNECT_TIME_OUT_SECONDS = 15;
    private static final int READ_TIME_OUT_SECONDS = 10;
    private static final int CACHE_SIZE_BYTES = 1024 * 1024 * 10;
    private static final HttpClientManager ourInstance = new HttpClientManager();

    public static HttpClientManager getInstance() {
        return ourInstance;
    }

    private HttpClientManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // addHeader appends rather than replaces, so a request that already carries From is sent
        // with both values.
        builder.interceptors().add(chain -> {
            Request request = chain.request();

            Request.Builder newBuilder = request.newBuilder();

            newBuilder.addHeader("From", "com.xmusic.freemusic");

            request = newBuilder.build();

            return chain.proceed(request);
        });

        builder.readTimeout(READ_TIME_OUT_SECONDS, TimeUnit.SECONDS);
        builder.connectTimeout(CONNECT_TIME_OUT_SECONDS, TimeUnit.SECONDS);

        mClient = builder.build();
    }

    public OkHttpClient getClient() {
        return mClient;
    }
}

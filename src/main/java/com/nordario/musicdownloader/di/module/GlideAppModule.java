/*
 * Configures Glide app-wide: it caps the memory cache and bitmap pool, sets default request
 * options, and reports failures on worker threads. It also sends URL loads through the shared
 * OkHttp client; Glide calls applyOptions while building its instance, then registerComponents.
 */
package com.nordario.musicdownloader.di.module;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.crashlytics.android.Crashlytics;
import com.nordario.musicdownloader.manager.HttpClientManager;

import java.io.InputStream;

@GlideModule
public final class GlideAppModule extends AppGlideModule {

    public static final String TAG = "Glide";

    @Override
    public void applyOptions(final Context context, final GlideBuilder builder) {

        // 10 * 1024 * 1024 = 10,485,760 bytes, or 10 MiB, given separately to the resource cache
        // and the bitmap pool, so up to 20 MiB together.
        int sizeInBytes = 10 * 1024 * 1024;
        builder.setMemoryCache(new LruResourceCache(sizeInBytes));

        builder.setBitmapPool(new LruBitmapPool(sizeInBytes));

        // ALL caches both fetched data and transformed results; quality 50 applies when bitmaps
        // are encoded for the cache, and disallowHardwareConfig keeps bitmap pixels readable.
        builder.setDefaultRequestOptions(new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .encodeQuality(50)
                .disallowHardwareConfig());

        // A throwable on the disk-cache or source threads is logged and sent to Crashlytics.
        GlideExecutor.UncaughtThrowableStrategy uncaughtStrategy = t -> {
            Log.e(TAG, "Glide UncaughtThrowableStrategy error", t);
            Crashlytics.logException(t);
        };

        builder.setDiskCacheExecutor(GlideExecutor.newDiskCacheExecutor(uncaughtStrategy));
        builder.setSourceExecutor(GlideExecutor.newSourceExecutor(uncaughtStrategy));

        builder.setLogLevel(Log.ERROR);
    }

    @Override
    public void registerComponents(@NonNull final Context context, @NonNull final Glide glide, @NonNull final Registry registry) {
        // replace drops earlier GlideUrl loaders, so network images load only through the
        // HttpClientManager client.
        registry.replace(GlideUrl.class, InputStream.class,
                        new OkHttpUrlLoader.Factory(HttpClientManager.getInstance().getClient()));
    }
}

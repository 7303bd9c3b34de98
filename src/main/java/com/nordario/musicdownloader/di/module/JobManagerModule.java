/*
 * Builds the app's one JobManager. A configuration builder gets consumer limits, a logger and an
 * injector, then a scheduler is picked by platform level before the manager is constructed. The
 * @Singleton binding means a component creates it once and reuses it. The AppApplication argument
 * supplies both the context and the component that jobs are injected from.
 */
package com.nordario.musicdownloader.di.module;

import android.os.Build;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.log.CustomLogger;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;
import com.birbit.android.jobqueue.scheduling.GcmJobSchedulerService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.nordario.musicdownloader.AppApplication;
import com.nordario.musicdownloader.job.base.JobInjectable;
import com.nordario.musicdownloader.job.base.services.MyGcmJobService;
import com.nordario.musicdownloader.job.base.services.MyJobService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class JobManagerModule {

    private static final int MIN_CONSUMER_COUNT = 1;//always keep at least one consumer alive
    private static final int MAX_CONSUMER_COUNT = 5;
    /**
     * Jobs per consumer before another consumer is added. With 3, the library adds consumers as
     * the queued jobs per running consumer go past three, up to MAX_CONSUMER_COUNT of five.
     */
    private static final int DEFAULT_LOAD_FACTOR_PER_CONSUMER = 3;
    /**
     * Seconds an idle consumer above the minimum waits for new work before it stops.
     */
    private static final int DEFAULT_THREAD_KEEP_ALIVE_SECONDS = 60; //wait 1 minute
    /**
     * Equals Java's Thread.NORM_PRIORITY, so consumer threads run at ordinary priority.
     */
    private static final int DEFAULT_THREAD_PRIORITY = 5;

    @Provides
    @Singleton
    static JobManager createJobManager(AppApplication application) {
        Configuration.Builder builder = new Configuration.Builder(application)
                .customLogger(new CustomLogger() {
                    private static final String TAG = "JOBS";
                    // The d, e and v bodies are empty, so every library log message is discarded;
                    // isDebugEnabled still returns true, which lets the library go on calling d.
                    @Override
                    public boolean isDebugEnabled() {
                        return true;
                    }

                    @Override
                    public void d(String text, Object... args) {
                    }

                    @Override
                    public void e(Throwable t, String text, Object... args) {
                    }

                    @Override
                    public void e(String text, Object... args) {
                    }

                    @Override
                    public void v(String text, Object... args) {

                    }
                })
                .minConsumerCount(MIN_CONSUMER_COUNT)//always keep at least one consumer alive
                .maxConsumerCount(MAX_CONSUMER_COUNT)
                .consumerKeepAlive(DEFAULT_THREAD_KEEP_ALIVE_SECONDS)//wait 1 minute
                .loadFactor(DEFAULT_LOAD_FACTOR_PER_CONSUMER)
                .consumerThreadPriority(DEFAULT_THREAD_PRIORITY)
                .injector(job -> {
                    // The library hands jobs to this injector. Only JobInjectable jobs receive the
                    // application's component; any other job passes through unchanged.
                    if (job instanceof JobInjectable) {
                        ((JobInjectable) job).inject(application.getAppComponent());
                    }
                });

        // Framework scheduler on Lollipop and later, GCM scheduler before that if Play Services is available
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // MyJobService is the service class the framework scheduler starts when queued work is
            // due.
            builder.scheduler(FrameworkJobSchedulerService.createSchedulerFor(application,
                    MyJobService.class), true);
        } else {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            // Only SUCCESS counts. Any other status, such as Play Services being missing or out of
            // date, leaves the builder without a scheduler.
            if (googleApiAvailability.isGooglePlayServicesAvailable(application) ==
                    ConnectionResult.SUCCESS) {
                builder.scheduler(GcmJobSchedulerService.createSchedulerFor(application,
                        MyGcmJobService.class), true);
            }
        }
        // The manager is built from the finished configuration and is shared app-wide through the
        // singleton binding.
        return new JobManager(builder.build());
    }

}

/*
 * Application entry point: builds the Dagger component, then onCreate initialises shared services
 * in order (utilities, default font, Realm, main-thread handler, file downloader, foreground
 * observer, GDPR consent) and queues a daily push job. Static getters expose the instance and main
 * handler, which stay null until the constructor and onCreate have run.
 */
package com.nordario.musicdownloader;

import android.content.Context;
import android.os.Handler;
import android.support.multidex.MultiDex;

import com.birbit.android.jobqueue.JobManager;
import com.blankj.utilcode.util.Utils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.liulishuo.filedownloader.util.FileDownloadLog;
import com.michaelflisar.gdprdialog.GDPR;
import com.nordario.musicdownloader.data.RealmHelper;
import com.nordario.musicdownloader.di.component.AppComponent;
import com.nordario.musicdownloader.di.component.DaggerAppComponent;
import com.nordario.musicdownloader.job.push.DailyPushJob;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class AppApplication extends DaggerApplication {

    private static final String    TAG              = "MusicApplication";
    public static final  boolean   IS_IN_BUILD_APK  = true;
    private static       AppApplication sInstance = null;
    private AppComponent mAppComponent;
    @Inject
    JobManager jobManager;
    private static Handler sMainHandler;

    public AppApplication() {
        // Set in the constructor so getInstance works as soon as the system creates the
        // application object.
        sInstance = this;
    }

    public static AppApplication getInstance() {
        return sInstance;
    }

    public static Handler getMainHandler() {
        return sMainHandler;
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        mAppComponent = DaggerAppComponent.builder()
                .application(this)
                .build();
        // Injecting here fills jobManager; DaggerApplication calls this during super.onCreate, so
        // onCreate can use jobManager afterwards.
        mAppComponent.inject(this);
        return mAppComponent;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed in attachBaseContext, before any class from a secondary dex
        // file is loaded.
        MultiDex.install(this);
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public JobManager getJobManager() {
        return jobManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initStethoDebug();
        initUtils();
        initCustomFonts();
        initRealmDatabase();
        initMainHandler();
        initDownloadManager();
        ForegroundObserver.init(this);
        GDPR.getInstance().init(this);
        // addJobInBackground queues the job without blocking onCreate.
        jobManager.addJobInBackground(new DailyPushJob());
    }

    private void initStethoDebug(){
    }

    private void initUtils() {
        Utils.init(this);
    }

    private void initCustomFonts() {
        final CalligraphyConfig calligraphyConfig = new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/RobotoRegular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();
        CalligraphyConfig.initDefault(calligraphyConfig);
    }

    private void initDownloadManager(){
        FileDownloadLog.NEED_LOG = true;
        // Downloads use URL connections with 15000 ms (15 s) connect and read timeouts; commit
        // applies this configuration.
        FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(new FileDownloadUrlConnection
                        .Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15000) // set connection timeout.
                        .readTimeout(15000) // set read timeout.
                )).commit();
    }

    private void initRealmDatabase(){
        // Realm.init must run before a RealmConfiguration is built, since the builder needs the
        // initialised context.
        Realm.init(this);
        // Schema version 1 with the RealmHelper migration, so a database file at an older schema
        // version is migrated on open rather than rejected.
        final RealmConfiguration configaration = new RealmConfiguration.Builder().name("androids.realm")
                .schemaVersion(1).migration(new RealmHelper.MusicRealmMigration()).build();
        Realm.setDefaultConfiguration(configaration);
    }

    private void initMainHandler(){
        // Bound to the main looper so work posted from any thread runs on the UI thread.
        sMainHandler = new Handler(getMainLooper());
    }
}

/*
 * Scheduler service for the GCM-based scheduler. It hands the library the app-wide JobManager held
 * by the application singleton, so woken jobs run in that same manager.
 */
package com.nordario.musicdownloader.job.base.services;

import android.support.annotation.NonNull;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.GcmJobSchedulerService;
import com.nordario.musicdownloader.AppApplication;

public class MyGcmJobService extends GcmJobSchedulerService {

    @NonNull
    @Override
    protected JobManager getJobManager() {
        return AppApplication.getInstance().getJobManager();
    }
}

/*
 * Scheduler service for the platform JobScheduler. It gives the library the single JobManager from
 * the application instance, so scheduled wakeups resume jobs in the shared queue.
 */
package com.nordario.musicdownloader.job.base.services;

import android.support.annotation.NonNull;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;
import com.nordario.musicdownloader.AppApplication;

public class MyJobService extends FrameworkJobSchedulerService {

    @NonNull
    @Override
    protected JobManager getJobManager() {
        return AppApplication.getInstance().getJobManager();
    }
}

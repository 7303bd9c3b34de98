/*
 * Supplies JobManager to the dependency graph by delegating to JobManagerModule.createJobManager.
 * get() pulls the application from its provider and calls the module on every call, keeping no
 * instance itself. The static proxy builds a manager from an application the caller already holds.
 * Both paths throw if the module returns null.
 */
package com.nordario.musicdownloader.di.module;

import com.birbit.android.jobqueue.JobManager;
import com.nordario.musicdownloader.AppApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobManagerModule_GetJobManagerFactory
    implements Factory<JobManager> {
  private final Provider<AppApplication> applicationProvider;

  public JobManagerModule_GetJobManagerFactory(Provider<AppApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public JobManager get() {
    // checkNotNull throws NullPointerException with this message if the module's result is null.
    return Preconditions.checkNotNull(
        JobManagerModule.createJobManager(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static JobManagerModule_GetJobManagerFactory create(Provider<AppApplication> applicationProvider) {
    return new JobManagerModule_GetJobManagerFactory(applicationProvider);
  }

  /** Proxies {@link JobManagerModule#createJobManager(AppApplication)}. */
  public static JobManager proxyGetJobManager(AppApplication application) {
    return Preconditions.checkNotNull(
        JobManagerModule.createJobManager(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

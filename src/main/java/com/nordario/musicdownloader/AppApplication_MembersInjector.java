/*
 * Fills an AppApplication's injected fields from seven providers. The constructor and create only
 * store the providers, and nothing is fetched until injectMembers runs. Each injectMembers call
 * asks every provider once, in a fixed order: the five dispatchers through the base application's
 * injector, then the injected flag, then the support-fragment dispatcher, then the job manager.
 * injectMJobManager is static and public, so other code can set the job manager on its own without
 * the rest.
 */
package com.nordario.musicdownloader;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects DaggerApplication's dispatchers, then the support-fragment dispatcher, then the job
 * manager into an AppApplication.
 */
public final class AppApplication_MembersInjector implements MembersInjector<AppApplication> {
  /**
   * Providers are held rather than their values, so get() is called again on every injectMembers;
   * whether that returns the same object depends on the provider.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  /**
   * Fully qualified because Fragment already names android.app.Fragment in this file; this one is
   * the support-library fragment type.
   */
  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Read last, after every dispatcher has been set.
   */
  private final Provider<JobManager> mJobManagerProvider;

  public AppApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<JobManager> mJobManagerProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.mJobManagerProvider = mJobManagerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and passes them through
   * unchanged; a null provider is not rejected here and only fails with a NullPointerException
   * when injectMembers calls get() on it.
   */
  public static MembersInjector<AppApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<JobManager> mJobManagerProvider) {
    return new AppApplication_MembersInjector(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider,
        supportFragmentInjectorProvider,
        mJobManagerProvider);
  }

  @Override
  public void injectMembers(AppApplication instance) {
    // Base-class members first, in the order the base injectors declare them; the application is
    // marked injected before the support dispatcher and this class's own field are set.
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, contentProviderInjectorProvider.get());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Fully qualified: the support package has its own DaggerApplication_MembersInjector with the
    // same simple name as the imported one.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    // If the JobManager provider throws, the dispatchers and the injected flag set above stay set
    // on instance.
    injectMJobManager(instance, mJobManagerProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why jobManager is not private.
   */
  public static void injectMJobManager(AppApplication instance, JobManager mJobManager) {
    instance.jobManager = mJobManager;
  }
}

/*
 * Provides MusicRestService by calling ApiModule's static provider each time get runs. All callers
 * share one factory instance, and the factory itself keeps no service instance.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.data.api.base.MusicRestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideTravelRestServiceFactory implements Factory<MusicRestService> {
  private static final ApiModule_ProvideTravelRestServiceFactory INSTANCE = new ApiModule_ProvideTravelRestServiceFactory();

  @Override
  public MusicRestService get() {
    return proxyProvideTravelRestService();
  }

  public static ApiModule_ProvideTravelRestServiceFactory create() {
    return INSTANCE;
  }

  public static MusicRestService proxyProvideTravelRestService() {
    // checkNotNull throws NullPointerException with this message when the provider returns null.
    return Preconditions.checkNotNull(ApiModule.provideTravelRestService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

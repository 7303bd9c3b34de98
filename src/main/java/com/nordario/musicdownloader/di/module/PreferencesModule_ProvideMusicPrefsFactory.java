/*
 * Hands MusicPrefs to the graph through PreferencesModule.provideMusicPrefs. The factory holds no
 * state, so create() always returns one shared INSTANCE. get() and the static proxy each call the
 * module and throw if it returns null.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.util.MusicPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideMusicPrefsFactory
    implements Factory<MusicPrefs> {
  /**
   * Stateless, so a single instance serves every caller.
   */
  private static final PreferencesModule_ProvideMusicPrefsFactory INSTANCE =
      new PreferencesModule_ProvideMusicPrefsFactory();

  @Override
  public MusicPrefs get() {
    return Preconditions.checkNotNull(
        PreferencesModule.provideMusicPrefs(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreferencesModule_ProvideMusicPrefsFactory create() {
    return INSTANCE;
  }

  /** Proxies {@link PreferencesModule#provideMusicPrefs()}. */
  public static MusicPrefs proxyProvideMusicPrefs() {
    return Preconditions.checkNotNull(
        PreferencesModule.provideMusicPrefs(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies Realm through RealmModule.provideRealm, using one stateless shared INSTANCE. Each get()
 * or proxy call runs getDefaultInstance again, and throws if the result is null.
 */
package com.nordario.musicdownloader.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class RealmModule_ProvideRealmFactory
    implements Factory<Realm> {
  private static final RealmModule_ProvideRealmFactory INSTANCE =
      new RealmModule_ProvideRealmFactory();

  @Override
  public Realm get() {
    return Preconditions.checkNotNull(
        RealmModule.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RealmModule_ProvideRealmFactory create() {
    return INSTANCE;
  }

  /** Proxies {@link RealmModule#provideRealm()}. */
  public static Realm proxyProvideRealm() {
    return Preconditions.checkNotNull(
        RealmModule.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

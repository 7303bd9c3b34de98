/*
 * Supplies RepositoryConsumers by taking a Realm from realmProvider and passing it to
 * RepositoryModule.provideRepositoryConsumers. get() repeats both steps on every call. The static
 * proxy takes a Realm directly, for callers that already hold one. A null result from the module
 * causes an exception.
 */
package com.nordario.musicdownloader.di.module;

import com.nordario.musicdownloader.data.repository.base.RepositoryConsumers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RepositoryModule_RepositoryWatcherFactory
    implements Factory<RepositoryConsumers> {
  /**
   * Asked on each get(). When this provider is singleton-scoped, every RepositoryConsumers shares
   * the same Realm.
   */
  private final Provider<Realm> realmProvider;

  public RepositoryModule_RepositoryWatcherFactory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RepositoryConsumers get() {
    return Preconditions.checkNotNull(
        RepositoryModule.provideRepositoryConsumers(realmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_RepositoryWatcherFactory create(Provider<Realm> realmProvider) {
    return new RepositoryModule_RepositoryWatcherFactory(realmProvider);
  }

  /** Proxies {@link RepositoryModule#provideRepositoryConsumers(Realm)}. */
  public static RepositoryConsumers proxyRepositoryWatcher(Realm realm) {
    return Preconditions.checkNotNull(
        RepositoryModule.provideRepositoryConsumers(realm),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Creates RepositoryConsumers instances for Dagger, taking a Realm from the injected provider at
 * the moment each instance is built.
 */
package com.nordario.musicdownloader.data.repository.base;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RepositoryConsumers_Factory implements Factory<RepositoryConsumers> {
  private final Provider<Realm> realmProvider;
  public RepositoryConsumers_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }
  @Override
  public RepositoryConsumers get() {
    // Each call builds a new instance and nothing is cached here, so sharing depends on the
    // provider and on scoping elsewhere.
    return new RepositoryConsumers(realmProvider.get());
  }
  
  public static RepositoryConsumers_Factory create(Provider<Realm> realmProvider) {
    return new RepositoryConsumers_Factory(realmProvider);
  }
  
}

/*
 * Dagger factory for DmtNewViewModelFactory that keeps a Provider of DmtNewRepository, with get
 * for injection and newInstance for a repository already in hand.
 */
package com.zalveria.aropay.viewfactories;

import com.zalveria.aropay.repositories.DmtNewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DmtNewViewModelFactory_Factory implements Factory<DmtNewViewModelFactory> {
  private final Provider<DmtNewRepository> dmtNewRepositoryProvider;

  public DmtNewViewModelFactory_Factory(Provider<DmtNewRepository> dmtNewRepositoryProvider) {
    this.dmtNewRepositoryProvider = dmtNewRepositoryProvider;
  }

  @Override
  public DmtNewViewModelFactory get() {
    // Each call pulls a repository from the provider and constructs a new DmtNewViewModelFactory
    // around it, so no instance is cached here.
    return newInstance(dmtNewRepositoryProvider.get());
  }

  public static DmtNewViewModelFactory_Factory create(
      Provider<DmtNewRepository> dmtNewRepositoryProvider) {
    return new DmtNewViewModelFactory_Factory(dmtNewRepositoryProvider);
  }

  public static DmtNewViewModelFactory newInstance(DmtNewRepository dmtNewRepository) {
    return new DmtNewViewModelFactory(dmtNewRepository);
  }
}

/*
 * Dagger factory that builds DmtViewModelFactory through get from a Provider of DmtRepository, or
 * through newInstance from a repository the caller supplies.
 */
package com.zalveria.aropay.viewfactories;

import com.zalveria.aropay.repositories.DmtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DmtViewModelFactory_Factory implements Factory<DmtViewModelFactory> {
  private final Provider<DmtRepository> dmtRepositoryProvider;

  public DmtViewModelFactory_Factory(Provider<DmtRepository> dmtRepositoryProvider) {
    this.dmtRepositoryProvider = dmtRepositoryProvider;
  }

  @Override
  public DmtViewModelFactory get() {
    // A repository is fetched from the provider on each call, and each call returns a newly built
    // DmtViewModelFactory.
    return newInstance(dmtRepositoryProvider.get());
  }

  public static DmtViewModelFactory_Factory create(Provider<DmtRepository> dmtRepositoryProvider) {
    return new DmtViewModelFactory_Factory(dmtRepositoryProvider);
  }

  public static DmtViewModelFactory newInstance(DmtRepository dmtRepository) {
    return new DmtViewModelFactory(dmtRepository);
  }
}

/*
 * Dagger factory for DmtBankViewModelFactory that holds a Provider of DmtBankRepository, with get
 * for injection and newInstance for a repository already available.
 */
package com.zalveria.aropay.viewfactories;

import com.zalveria.aropay.repositories.DmtBankRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DmtBankViewModelFactory_Factory implements Factory<DmtBankViewModelFactory> {
  private final Provider<DmtBankRepository> dmtBankRepositoryProvider;

  public DmtBankViewModelFactory_Factory(Provider<DmtBankRepository> dmtBankRepositoryProvider) {
    this.dmtBankRepositoryProvider = dmtBankRepositoryProvider;
  }

  @Override
  public DmtBankViewModelFactory get() {
    // Each call gets a repository from the provider and wraps it in a new DmtBankViewModelFactory,
    // so results of separate get calls are distinct objects.
    return newInstance(dmtBankRepositoryProvider.get());
  }

  public static DmtBankViewModelFactory_Factory create(
      Provider<DmtBankRepository> dmtBankRepositoryProvider) {
    return new DmtBankViewModelFactory_Factory(dmtBankRepositoryProvider);
  }

  public static DmtBankViewModelFactory newInstance(DmtBankRepository dmtBankRepository) {
    return new DmtBankViewModelFactory(dmtBankRepository);
  }
}

/*
 * Builds DmtViewModel instances for Dagger. get takes a repository from the provider on each call,
 * so every call gives a new ViewModel. create wraps a provider, and newInstance builds directly
 * from a repository the caller supplies.
 */
package com.zalveria.aropay.viewmodels;

import com.zalveria.aropay.repositories.DmtRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DmtViewModel_Factory implements Factory<DmtViewModel> {
  private final Provider<DmtRepository> dmtRepositoryProvider;

  public DmtViewModel_Factory(Provider<DmtRepository> dmtRepositoryProvider) {
    this.dmtRepositoryProvider = dmtRepositoryProvider;
  }

  @Override
  public DmtViewModel get() {
    // The repository is fetched per call, so it is shared across ViewModels only if the provider
    // itself returns the same object.
    return newInstance(dmtRepositoryProvider.get());
  }

  public static DmtViewModel_Factory create(Provider<DmtRepository> dmtRepositoryProvider) {
    return new DmtViewModel_Factory(dmtRepositoryProvider);
  }

  public static DmtViewModel newInstance(DmtRepository dmtRepository) {
    return new DmtViewModel(dmtRepository);
  }
}

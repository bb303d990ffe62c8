/*
 * Builds DmtNewViewModel instances for Dagger. get pulls a repository from the provider on each
 * call and passes it to the constructor, so every call yields a new ViewModel. create wraps a
 * provider, and newInstance builds directly from a repository the caller supplies.
 */
package com.zalveria.aropay.viewmodels;

import com.zalveria.aropay.repositories.DmtNewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DmtNewViewModel_Factory implements Factory<DmtNewViewModel> {
  private final Provider<DmtNewRepository> dmtNewRepositoryProvider;

  public DmtNewViewModel_Factory(Provider<DmtNewRepository> dmtNewRepositoryProvider) {
    this.dmtNewRepositoryProvider = dmtNewRepositoryProvider;
  }

  @Override
  public DmtNewViewModel get() {
    // The repository is fetched per call, so it is shared across ViewModels only if the provider
    // itself returns the same object.
    return newInstance(dmtNewRepositoryProvider.get());
  }

  public static DmtNewViewModel_Factory create(
      Provider<DmtNewRepository> dmtNewRepositoryProvider) {
    return new DmtNewViewModel_Factory(dmtNewRepositoryProvider);
  }

  public static DmtNewViewModel newInstance(DmtNewRepository dmtNewRepository) {
    return new DmtNewViewModel(dmtNewRepository);
  }
}

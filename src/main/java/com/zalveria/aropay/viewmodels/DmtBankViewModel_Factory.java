/*
 * Dagger factory for DmtBankViewModel. It keeps a Provider of DmtBankRepository, and each get()
 * takes a repository from it and calls the constructor, so every call builds a new view model. The
 * static create and newInstance let callers build the factory, or the view model, directly.
 */
package com.zalveria.aropay.viewmodels;

import com.zalveria.aropay.repositories.DmtBankRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DmtBankViewModel_Factory implements Factory<DmtBankViewModel> {
  private final Provider<DmtBankRepository> dmtBankRepositoryProvider;

  public DmtBankViewModel_Factory(Provider<DmtBankRepository> dmtBankRepositoryProvider) {
    this.dmtBankRepositoryProvider = dmtBankRepositoryProvider;
  }

  @Override
  public DmtBankViewModel get() {
    // A repository is fetched from the provider on each call and never cached here.
    return newInstance(dmtBankRepositoryProvider.get());
  }

  public static DmtBankViewModel_Factory create(
      Provider<DmtBankRepository> dmtBankRepositoryProvider) {
    return new DmtBankViewModel_Factory(dmtBankRepositoryProvider);
  }

  public static DmtBankViewModel newInstance(DmtBankRepository dmtBankRepository) {
    return new DmtBankViewModel(dmtBankRepository);
  }
}

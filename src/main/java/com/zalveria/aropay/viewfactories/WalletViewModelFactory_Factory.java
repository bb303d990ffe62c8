/*
 * Dagger factory for WalletViewModelFactory. get() asks the WalletRepository provider for a
 * repository and passes it to newInstance, while create() only wraps the provider for later use.
 */
package com.zalveria.aropay.viewfactories;

import com.zalveria.aropay.repositories.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModelFactory_Factory implements Factory<WalletViewModelFactory> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public WalletViewModelFactory_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletViewModelFactory get() {
    // Builds a new WalletViewModelFactory on each call; the provider decides whether the
    // repository is shared.
    return newInstance(walletRepositoryProvider.get());
  }

  public static WalletViewModelFactory_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletViewModelFactory_Factory(walletRepositoryProvider);
  }

  public static WalletViewModelFactory newInstance(WalletRepository walletRepository) {
    return new WalletViewModelFactory(walletRepository);
  }
}

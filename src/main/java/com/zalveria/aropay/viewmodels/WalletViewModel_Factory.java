/*
 * Builds WalletViewModel instances for Dagger. get asks the stored provider for a WalletRepository
 * on each call and passes it to the constructor. newInstance lets a caller that already holds a
 * repository skip the provider entirely.
 */
package com.zalveria.aropay.viewmodels;

import com.zalveria.aropay.repositories.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  public WalletViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletViewModel get() {
    return newInstance(walletRepositoryProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory; no instance is shared between calls.
   */
  public static WalletViewModel_Factory create(
      Provider<WalletRepository> walletRepositoryProvider) {
    return new WalletViewModel_Factory(walletRepositoryProvider);
  }

  public static WalletViewModel newInstance(WalletRepository walletRepository) {
    return new WalletViewModel(walletRepository);
  }
}

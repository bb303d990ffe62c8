/*
 * Builds RechargeViewModel instances for Dagger. get asks the stored provider for a
 * RechargeRepository on each call and passes it to the constructor. newInstance lets a caller that
 * already holds a repository skip the provider entirely.
 */
package com.zalveria.aropay.viewmodels;

import com.zalveria.aropay.repositories.RechargeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeViewModel_Factory implements Factory<RechargeViewModel> {
  private final Provider<RechargeRepository> rechargeRepositoryProvider;

  public RechargeViewModel_Factory(Provider<RechargeRepository> rechargeRepositoryProvider) {
    this.rechargeRepositoryProvider = rechargeRepositoryProvider;
  }

  @Override
  public RechargeViewModel get() {
    return newInstance(rechargeRepositoryProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory; no instance is shared between calls.
   */
  public static RechargeViewModel_Factory create(
      Provider<RechargeRepository> rechargeRepositoryProvider) {
    return new RechargeViewModel_Factory(rechargeRepositoryProvider);
  }

  public static RechargeViewModel newInstance(RechargeRepository rechargeRepository) {
    return new RechargeViewModel(rechargeRepository);
  }
}

/*
 * Dagger factory that builds a RechargeViewModelFactory from a RechargeRepository provider. Each
 * get() takes a repository from the provider and passes it to newInstance, so the provider's scope
 * decides whether instances share one repository.
 */
package com.zalveria.aropay.viewfactories;

import com.zalveria.aropay.repositories.RechargeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeViewModelFactory_Factory implements Factory<RechargeViewModelFactory> {
  private final Provider<RechargeRepository> rechargeRepositoryProvider;

  public RechargeViewModelFactory_Factory(
      Provider<RechargeRepository> rechargeRepositoryProvider) {
    this.rechargeRepositoryProvider = rechargeRepositoryProvider;
  }

  @Override
  public RechargeViewModelFactory get() {
    // A new RechargeViewModelFactory is built on every call; no instance is cached here.
    return newInstance(rechargeRepositoryProvider.get());
  }

  public static RechargeViewModelFactory_Factory create(
      Provider<RechargeRepository> rechargeRepositoryProvider) {
    return new RechargeViewModelFactory_Factory(rechargeRepositoryProvider);
  }

  public static RechargeViewModelFactory newInstance(RechargeRepository rechargeRepository) {
    return new RechargeViewModelFactory(rechargeRepository);
  }
}

/*
 * Dagger factory that builds BbpsViewModelFactory, either from a Provider of BbpsRepository
 * through get or from a repository the caller already holds through newInstance.
 */
package com.zalveria.aropay.viewfactories;

import com.zalveria.aropay.repositories.BbpsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbpsViewModelFactory_Factory implements Factory<BbpsViewModelFactory> {
  private final Provider<BbpsRepository> bbpsRepositoryProvider;

  public BbpsViewModelFactory_Factory(Provider<BbpsRepository> bbpsRepositoryProvider) {
    this.bbpsRepositoryProvider = bbpsRepositoryProvider;
  }

  @Override
  public BbpsViewModelFactory get() {
    // Gets a repository from the provider on each call and builds a new BbpsViewModelFactory from
    // it, so each get returns a separate instance.
    return newInstance(bbpsRepositoryProvider.get());
  }

  public static BbpsViewModelFactory_Factory create(
      Provider<BbpsRepository> bbpsRepositoryProvider) {
    return new BbpsViewModelFactory_Factory(bbpsRepositoryProvider);
  }

  public static BbpsViewModelFactory newInstance(BbpsRepository bbpsRepository) {
    return new BbpsViewModelFactory(bbpsRepository);
  }
}

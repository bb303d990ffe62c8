/*
 * Dagger factory for BbpsViewModel. Each get() takes a BbpsRepository from the provider and builds
 * a new ViewModel through newInstance, while create() only wraps the provider.
 */
package com.zalveria.aropay.viewmodels;

import com.zalveria.aropay.repositories.BbpsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbpsViewModel_Factory implements Factory<BbpsViewModel> {
  private final Provider<BbpsRepository> bbpsRepositoryProvider;

  public BbpsViewModel_Factory(Provider<BbpsRepository> bbpsRepositoryProvider) {
    this.bbpsRepositoryProvider = bbpsRepositoryProvider;
  }

  @Override
  public BbpsViewModel get() {
    // Nothing is cached, so every call yields a separate BbpsViewModel.
    return newInstance(bbpsRepositoryProvider.get());
  }

  public static BbpsViewModel_Factory create(Provider<BbpsRepository> bbpsRepositoryProvider) {
    return new BbpsViewModel_Factory(bbpsRepositoryProvider);
  }

  public static BbpsViewModel newInstance(BbpsRepository bbpsRepository) {
    return new BbpsViewModel(bbpsRepository);
  }
}

/*
 * Dagger factory for AepsViewModel. Each get() takes an AepsRepository from the provider and
 * builds a new ViewModel through newInstance, while create() only wraps the provider.
 */
package com.zalveria.aropay.viewmodels;

import com.zalveria.aropay.repositories.AepsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AepsViewModel_Factory implements Factory<AepsViewModel> {
  private final Provider<AepsRepository> aepsRepositoryProvider;

  public AepsViewModel_Factory(Provider<AepsRepository> aepsRepositoryProvider) {
    this.aepsRepositoryProvider = aepsRepositoryProvider;
  }

  @Override
  public AepsViewModel get() {
    // Nothing is cached, so every call yields a separate AepsViewModel.
    return newInstance(aepsRepositoryProvider.get());
  }

  public static AepsViewModel_Factory create(Provider<AepsRepository> aepsRepositoryProvider) {
    return new AepsViewModel_Factory(aepsRepositoryProvider);
  }

  public static AepsViewModel newInstance(AepsRepository aepsRepository) {
    return new AepsViewModel(aepsRepository);
  }
}

/*
 * Dagger factory that builds AepsViewModelFactory from a Provider of AepsRepository, either
 * through get or from a repository already in hand through newInstance.
 */
package com.zalveria.aropay.viewfactories;

import com.zalveria.aropay.repositories.AepsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AepsViewModelFactory_Factory implements Factory<AepsViewModelFactory> {
  private final Provider<AepsRepository> aepsRepositoryProvider;

  public AepsViewModelFactory_Factory(Provider<AepsRepository> aepsRepositoryProvider) {
    this.aepsRepositoryProvider = aepsRepositoryProvider;
  }

  @Override
  public AepsViewModelFactory get() {
    // Asks the provider for a repository on each call and wraps it in a new AepsViewModelFactory,
    // so two get calls never return the same factory.
    return newInstance(aepsRepositoryProvider.get());
  }

  public static AepsViewModelFactory_Factory create(
      Provider<AepsRepository> aepsRepositoryProvider) {
    return new AepsViewModelFactory_Factory(aepsRepositoryProvider);
  }

  public static AepsViewModelFactory newInstance(AepsRepository aepsRepository) {
    return new AepsViewModelFactory(aepsRepository);
  }
}

/*
 * Dagger factory that builds MainViewModelFactory, either from a Provider of MainRepository
 * through get or from a MainRepository passed to newInstance.
 */
package com.zalveria.aropay.viewfactories;

import com.zalveria.aropay.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelFactory_Factory implements Factory<MainViewModelFactory> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public MainViewModelFactory_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public MainViewModelFactory get() {
    // Each call takes a repository from the provider and builds a new MainViewModelFactory through
    // newInstance, with nothing cached between calls.
    return newInstance(mainRepositoryProvider.get());
  }

  public static MainViewModelFactory_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new MainViewModelFactory_Factory(mainRepositoryProvider);
  }

  public static MainViewModelFactory newInstance(MainRepository mainRepository) {
    return new MainViewModelFactory(mainRepository);
  }
}

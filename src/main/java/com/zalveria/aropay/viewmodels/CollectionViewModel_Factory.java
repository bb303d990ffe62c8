/*
 * Dagger factory that builds a new CollectionViewModel on each get call, using a
 * CollectionRepository pulled from the supplied provider. create wraps a provider in a factory,
 * and newInstance calls the constructor directly with a ready repository.
 */
package com.zalveria.aropay.viewmodels;

import com.zalveria.aropay.repositories.CollectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionViewModel_Factory implements Factory<CollectionViewModel> {
  private final Provider<CollectionRepository> collectionRepositoryProvider;

  public CollectionViewModel_Factory(Provider<CollectionRepository> collectionRepositoryProvider) {
    this.collectionRepositoryProvider = collectionRepositoryProvider;
  }

  @Override
  public CollectionViewModel get() {
    // Whether the repository instance is shared across view models depends on the provider's own
    // scope.
    return newInstance(collectionRepositoryProvider.get());
  }

  public static CollectionViewModel_Factory create(Provider<CollectionRepository> collectionRepositoryProvider) {
    return new CollectionViewModel_Factory(collectionRepositoryProvider);
  }

  public static CollectionViewModel newInstance(CollectionRepository collectionRepository) {
    return new CollectionViewModel(collectionRepository);
  }
}

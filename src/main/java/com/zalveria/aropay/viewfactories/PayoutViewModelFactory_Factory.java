/*
 * Dagger factory for PayoutViewModelFactory that holds a Provider of PayoutRepository, with get
 * for injection and newInstance for a repository already available.
 */
package com.zalveria.aropay.viewfactories;

import com.zalveria.aropay.repositories.PayoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayoutViewModelFactory_Factory implements Factory<PayoutViewModelFactory> {
  private final Provider<PayoutRepository> payoutRepositoryProvider;

  public PayoutViewModelFactory_Factory(Provider<PayoutRepository> payoutRepositoryProvider) {
    this.payoutRepositoryProvider = payoutRepositoryProvider;
  }

  @Override
  public PayoutViewModelFactory get() {
    // Every call obtains a repository from the provider and returns a newly constructed
    // PayoutViewModelFactory, so separate calls never share an instance.
    return newInstance(payoutRepositoryProvider.get());
  }

  public static PayoutViewModelFactory_Factory create(
      Provider<PayoutRepository> payoutRepositoryProvider) {
    return new PayoutViewModelFactory_Factory(payoutRepositoryProvider);
  }

  public static PayoutViewModelFactory newInstance(PayoutRepository payoutRepository) {
    return new PayoutViewModelFactory(payoutRepository);
  }
}

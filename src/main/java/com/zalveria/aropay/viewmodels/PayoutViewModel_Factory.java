/*
 * Builds PayoutViewModel instances for Dagger. get asks the stored Provider for a PayoutRepository
 * on each call and hands it to newInstance, which calls the constructor, so every get yields a new
 * view model. create wraps a provider in a new factory.
 */
package com.zalveria.aropay.viewmodels;

import com.zalveria.aropay.repositories.PayoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayoutViewModel_Factory implements Factory<PayoutViewModel> {
  private final Provider<PayoutRepository> payoutRepositoryProvider;

  public PayoutViewModel_Factory(Provider<PayoutRepository> payoutRepositoryProvider) {
    this.payoutRepositoryProvider = payoutRepositoryProvider;
  }

  @Override
  public PayoutViewModel get() {
    return newInstance(payoutRepositoryProvider.get());
  }

  public static PayoutViewModel_Factory create(
      Provider<PayoutRepository> payoutRepositoryProvider) {
    return new PayoutViewModel_Factory(payoutRepositoryProvider);
  }

  public static PayoutViewModel newInstance(PayoutRepository payoutRepository) {
    return new PayoutViewModel(payoutRepository);
  }
}

/*
 * Fills the payoutRepository field of a PayoutActivity from a Provider held since construction.
 * create and the constructor only store the provider. Each injectMembers call fetches a
 * PayoutRepository from it and passes it to injectPayoutRepository, which assigns the
 * package-private field directly.
 */
package com.zalveria.aropay.activities.payout;

import com.zalveria.aropay.repositories.PayoutRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayoutActivity_MembersInjector implements MembersInjector<PayoutActivity> {
  private final Provider<PayoutRepository> payoutRepositoryProvider;

  public PayoutActivity_MembersInjector(Provider<PayoutRepository> payoutRepositoryProvider) {
    this.payoutRepositoryProvider = payoutRepositoryProvider;
  }

  public static MembersInjector<PayoutActivity> create(
      Provider<PayoutRepository> payoutRepositoryProvider) {
    return new PayoutActivity_MembersInjector(payoutRepositoryProvider);
  }

  @Override
  public void injectMembers(PayoutActivity instance) {
    // Whether get yields a shared or a new repository depends on how the provider is bound.
    injectPayoutRepository(instance, payoutRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.zalveria.aropay.activities.payout.PayoutActivity.payoutRepository")
  public static void injectPayoutRepository(PayoutActivity instance,
      PayoutRepository payoutRepository) {
    instance.payoutRepository = payoutRepository;
  }
}

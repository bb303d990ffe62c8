/*
 * Fills the payoutRepository field of an AddbankActivity from a Provider given when the injector
 * is built. create and the constructor only keep the provider. Each injectMembers call asks it for
 * a PayoutRepository and passes that to injectPayoutRepository, which writes the package-private
 * field directly.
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
public final class AddbankActivity_MembersInjector implements MembersInjector<AddbankActivity> {
  private final Provider<PayoutRepository> payoutRepositoryProvider;

  public AddbankActivity_MembersInjector(Provider<PayoutRepository> payoutRepositoryProvider) {
    this.payoutRepositoryProvider = payoutRepositoryProvider;
  }

  public static MembersInjector<AddbankActivity> create(
      Provider<PayoutRepository> payoutRepositoryProvider) {
    return new AddbankActivity_MembersInjector(payoutRepositoryProvider);
  }

  @Override
  public void injectMembers(AddbankActivity instance) {
    // Whether get yields a shared or a new repository depends on how the provider is bound.
    injectPayoutRepository(instance, payoutRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.zalveria.aropay.activities.payout.AddbankActivity.payoutRepository")
  public static void injectPayoutRepository(AddbankActivity instance,
      PayoutRepository payoutRepository) {
    instance.payoutRepository = payoutRepository;
  }
}

/*
 * Dagger members injector for BbpsActivityPay. injectMembers asks the provider for a
 * RechargeRepository on every call and passes it to the static injectRechargeRepository, which
 * writes it straight into the activity's rechargeRepository field. The field is in place once the
 * Hilt base class has run its injection.
 */
package com.zalveria.aropay.activities.bbps;

import com.zalveria.aropay.repositories.RechargeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BbpsActivityPay_MembersInjector implements MembersInjector<BbpsActivityPay> {
  // Queried at each injection, not once at construction.
  private final Provider<RechargeRepository> rechargeRepositoryProvider;

  public BbpsActivityPay_MembersInjector(Provider<RechargeRepository> rechargeRepositoryProvider) {
    this.rechargeRepositoryProvider = rechargeRepositoryProvider;
  }

  public static MembersInjector<BbpsActivityPay> create(
      Provider<RechargeRepository> rechargeRepositoryProvider) {
    return new BbpsActivityPay_MembersInjector(rechargeRepositoryProvider);
  }

  @Override
  public void injectMembers(BbpsActivityPay instance) {
    injectRechargeRepository(instance, rechargeRepositoryProvider.get());
  }

  public static void injectRechargeRepository(BbpsActivityPay instance,
      RechargeRepository rechargeRepository) {
    // Direct field write, so rechargeRepository must stay non-private.
    instance.rechargeRepository = rechargeRepository;
  }
}

/*
 * Assigns RechargeActivity's injected rechargeRepository field from a Dagger provider. The
 * constructor or create captures the provider. injectMembers asks it for an instance on each call
 * and hands it to the static setter, which writes the package-visible field directly.
 */
package com.zalveria.aropay.activities.recharge;

import com.zalveria.aropay.repositories.RechargeRepository;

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
public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<RechargeRepository> rechargeRepositoryProvider;

  public RechargeActivity_MembersInjector(
      Provider<RechargeRepository> rechargeRepositoryProvider) {
    this.rechargeRepositoryProvider = rechargeRepositoryProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<RechargeRepository> rechargeRepositoryProvider) {
    return new RechargeActivity_MembersInjector(rechargeRepositoryProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // The provider is asked on every injection. Whether it returns a shared repository depends on
    // that binding's scope.
    injectRechargeRepository(instance, rechargeRepositoryProvider.get());
  }

  // The signature string names the exact field this static method fills.
  @InjectedFieldSignature("com.zalveria.aropay.activities.recharge.RechargeActivity.rechargeRepository")
  public static void injectRechargeRepository(RechargeActivity instance,
      RechargeRepository rechargeRepository) {
    instance.rechargeRepository = rechargeRepository;
  }
}

/*
 * Fills the factory field of a PayoutSelectBank with a DmtBankViewModelFactory from a Provider
 * held since construction. create and the constructor only store the provider. Each injectMembers
 * call fetches a factory and passes it to injectFactory, which assigns the package-private field
 * directly.
 */
package com.zalveria.aropay.activities.payout;

import com.zalveria.aropay.viewfactories.DmtBankViewModelFactory;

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
public final class PayoutSelectBank_MembersInjector implements MembersInjector<PayoutSelectBank> {
  private final Provider<DmtBankViewModelFactory> factoryProvider;

  public PayoutSelectBank_MembersInjector(Provider<DmtBankViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PayoutSelectBank> create(
      Provider<DmtBankViewModelFactory> factoryProvider) {
    return new PayoutSelectBank_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayoutSelectBank instance) {
    // Whether the factory is fresh or shared depends on how the provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zalveria.aropay.activities.payout.PayoutSelectBank.factory")
  public static void injectFactory(PayoutSelectBank instance, DmtBankViewModelFactory factory) {
    instance.factory = factory;
  }
}

/*
 * Fills the factory field of a PayoutSelectAccount with a PayoutViewModelFactory from a Provider
 * held since construction. create and the constructor only store the provider. Each injectMembers
 * call fetches a factory and passes it to injectFactory, which assigns the package-private field
 * directly.
 */
package com.zalveria.aropay.activities.payout;

import com.zalveria.aropay.viewfactories.PayoutViewModelFactory;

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
public final class PayoutSelectAccount_MembersInjector implements MembersInjector<PayoutSelectAccount> {
  private final Provider<PayoutViewModelFactory> factoryProvider;

  public PayoutSelectAccount_MembersInjector(Provider<PayoutViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PayoutSelectAccount> create(
      Provider<PayoutViewModelFactory> factoryProvider) {
    return new PayoutSelectAccount_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PayoutSelectAccount instance) {
    // Whether the factory is fresh or shared depends on how the provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zalveria.aropay.activities.payout.PayoutSelectAccount.factory")
  public static void injectFactory(PayoutSelectAccount instance, PayoutViewModelFactory factory) {
    instance.factory = factory;
  }
}

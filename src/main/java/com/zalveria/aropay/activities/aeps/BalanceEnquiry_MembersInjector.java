/*
 * Dagger members injector for BalanceEnquiry. injectMembers asks the provider for an
 * AepsViewModelFactory on every call and passes it to the static injectFactory, which writes it
 * straight into the activity's factory field.
 */
package com.zalveria.aropay.activities.aeps;

import com.zalveria.aropay.viewfactories.AepsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalanceEnquiry_MembersInjector implements MembersInjector<BalanceEnquiry> {
  // Queried at each injection, not once at construction.
  private final Provider<AepsViewModelFactory> factoryProvider;

  public BalanceEnquiry_MembersInjector(Provider<AepsViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BalanceEnquiry> create(
      Provider<AepsViewModelFactory> factoryProvider) {
    return new BalanceEnquiry_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BalanceEnquiry instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(BalanceEnquiry instance, AepsViewModelFactory factory) {
    // Direct field write, so the factory field must not be private.
    instance.factory = factory;
  }
}

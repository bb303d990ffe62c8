/*
 * Dagger members injector for MiniStatement. injectMembers asks the provider for an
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
public final class MiniStatement_MembersInjector implements MembersInjector<MiniStatement> {
  // Queried at each injection, not once at construction.
  private final Provider<AepsViewModelFactory> factoryProvider;

  public MiniStatement_MembersInjector(Provider<AepsViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MiniStatement> create(
      Provider<AepsViewModelFactory> factoryProvider) {
    return new MiniStatement_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MiniStatement instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MiniStatement instance, AepsViewModelFactory factory) {
    // Direct field write, so the factory field must not be private.
    instance.factory = factory;
  }
}

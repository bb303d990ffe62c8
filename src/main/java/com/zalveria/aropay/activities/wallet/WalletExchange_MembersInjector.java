/*
 * Fills the factory field of a WalletExchange for Dagger: injectMembers asks the held Provider for
 * a WalletViewModelFactory on every call and passes it to the static injectFactory, which writes
 * the field.
 */
package com.zalveria.aropay.activities.wallet;

import com.zalveria.aropay.viewfactories.WalletViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletExchange_MembersInjector implements MembersInjector<WalletExchange> {
  private final Provider<WalletViewModelFactory> factoryProvider;

  public WalletExchange_MembersInjector(Provider<WalletViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<WalletExchange> create(
      Provider<WalletViewModelFactory> factoryProvider) {
    return new WalletExchange_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(WalletExchange instance) {
    // A new get() on every call, so whether instances share one factory is up to the provider's
    // scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(WalletExchange instance, WalletViewModelFactory factory) {
    // Direct field write, so the field cannot be private and must be reachable from this package.
    instance.factory = factory;
  }
}

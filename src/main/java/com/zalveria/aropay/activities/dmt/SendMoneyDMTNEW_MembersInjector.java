/*
 * Fills the factory field of a SendMoneyDMTNEW with a DmtBankViewModelFactory: create stores the
 * Provider, and injectMembers gets a factory from it each time and passes it on to injectFactory.
 */
package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.viewfactories.DmtBankViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMoneyDMTNEW_MembersInjector implements MembersInjector<SendMoneyDMTNEW> {
  private final Provider<DmtBankViewModelFactory> factoryProvider;

  public SendMoneyDMTNEW_MembersInjector(Provider<DmtBankViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SendMoneyDMTNEW> create(
      Provider<DmtBankViewModelFactory> factoryProvider) {
    return new SendMoneyDMTNEW_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SendMoneyDMTNEW instance) {
    // The factory is fetched at injection time, not when this injector is built.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SendMoneyDMTNEW instance, DmtBankViewModelFactory factory) {
    instance.factory = factory;
  }
}

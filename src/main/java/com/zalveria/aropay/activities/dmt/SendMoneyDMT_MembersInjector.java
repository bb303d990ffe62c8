/*
 * Dagger members injector for SendMoneyDMT: it keeps the Provider of DmtBankViewModelFactory
 * passed to create, and on each injectMembers call takes a factory from it and stores it via
 * injectFactory.
 */
package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.viewfactories.DmtBankViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMoneyDMT_MembersInjector implements MembersInjector<SendMoneyDMT> {
  private final Provider<DmtBankViewModelFactory> factoryProvider;

  public SendMoneyDMT_MembersInjector(Provider<DmtBankViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SendMoneyDMT> create(
      Provider<DmtBankViewModelFactory> factoryProvider) {
    return new SendMoneyDMT_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SendMoneyDMT instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * It is static, so a caller that already holds a factory can set the field without going through
   * a Provider.
   */
  public static void injectFactory(SendMoneyDMT instance, DmtBankViewModelFactory factory) {
    instance.factory = factory;
  }
}

/*
 * Fills the DmtBankViewModelFactory field of a RegisterRemitter: the Provider given to create is
 * asked for one factory per injectMembers call, and injectFactory assigns it.
 */
package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.viewfactories.DmtBankViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterRemitter_MembersInjector implements MembersInjector<RegisterRemitter> {
  private final Provider<DmtBankViewModelFactory> factoryProvider;

  public RegisterRemitter_MembersInjector(Provider<DmtBankViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RegisterRemitter> create(
      Provider<DmtBankViewModelFactory> factoryProvider) {
    return new RegisterRemitter_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RegisterRemitter instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * It can be used on its own with any factory; there is no null check, so a null argument leaves
   * the field null.
   */
  public static void injectFactory(RegisterRemitter instance, DmtBankViewModelFactory factory) {
    instance.factory = factory;
  }
}

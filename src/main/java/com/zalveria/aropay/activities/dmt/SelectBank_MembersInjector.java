/*
 * Dagger members injector for SelectBank: it holds a Provider of DmtNewViewModelFactory and writes
 * one factory from it into the target's field on each injectMembers call.
 */
package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.viewfactories.DmtNewViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBank_MembersInjector implements MembersInjector<SelectBank> {
  private final Provider<DmtNewViewModelFactory> factoryProvider;

  public SelectBank_MembersInjector(Provider<DmtNewViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SelectBank> create(
      Provider<DmtNewViewModelFactory> factoryProvider) {
    return new SelectBank_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SelectBank instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SelectBank instance, DmtNewViewModelFactory factory) {
    // This is a direct write, so the factory field must be visible to this package.
    instance.factory = factory;
  }
}

/*
 * Lets Dagger fill the factory field of a DmtNewUserBeneList: create wraps a Provider of
 * DmtNewViewModelFactory, and injectMembers takes one factory from it per call and hands it to
 * injectFactory.
 */
package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.viewfactories.DmtNewViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DmtNewUserBeneList_MembersInjector implements MembersInjector<DmtNewUserBeneList> {
  private final Provider<DmtNewViewModelFactory> factoryProvider;

  public DmtNewUserBeneList_MembersInjector(Provider<DmtNewViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DmtNewUserBeneList> create(
      Provider<DmtNewViewModelFactory> factoryProvider) {
    return new DmtNewUserBeneList_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DmtNewUserBeneList instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DmtNewUserBeneList instance, DmtNewViewModelFactory factory) {
    // This is a plain field assignment, so the field must be reachable from this package, and a
    // null factory is stored as it is.
    instance.factory = factory;
  }
}

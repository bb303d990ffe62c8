/*
 * Fills the factory field of a DmtQueryRemitter for Dagger: each injectMembers call takes a
 * DmtNewViewModelFactory from the stored Provider and passes it to injectFactory.
 */
package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.viewfactories.DmtNewViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DmtQueryRemitter_MembersInjector implements MembersInjector<DmtQueryRemitter> {
  private final Provider<DmtNewViewModelFactory> factoryProvider;

  public DmtQueryRemitter_MembersInjector(Provider<DmtNewViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DmtQueryRemitter> create(
      Provider<DmtNewViewModelFactory> factoryProvider) {
    return new DmtQueryRemitter_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DmtQueryRemitter instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * It is static, so the field can also be set with a factory built elsewhere; the assignment
   * needs package access to the field.
   */
  public static void injectFactory(DmtQueryRemitter instance, DmtNewViewModelFactory factory) {
    instance.factory = factory;
  }
}

/*
 * A Dagger members injector for DmtAccount. It holds a DmtViewModelFactory provider, and each
 * injectMembers call takes one instance from it and stores it in the activity's factory field
 * through the static injectFactory. create builds the injector from that provider for the
 * generated component.
 */
package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.viewfactories.DmtViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class DmtAccount_MembersInjector implements MembersInjector<DmtAccount> {
  private final Provider<DmtViewModelFactory> factoryProvider;

  public DmtAccount_MembersInjector(Provider<DmtViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DmtAccount> create(Provider<DmtViewModelFactory> factoryProvider) {
    return new DmtAccount_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DmtAccount instance) {
    // A fresh get() runs per injection; any sharing comes from the provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zalveria.aropay.activities.dmt.DmtAccount.factory")
  public static void injectFactory(DmtAccount instance, DmtViewModelFactory factory) {
    instance.factory = factory;
  }
}

/*
 * A Dagger members injector for DmtAddBeneficiary. It holds a DmtNewViewModelFactory provider, and
 * each injectMembers call takes one instance from it and assigns it to the activity's factory
 * field through the static injectFactory. create wraps a provider for use by the generated
 * component, and injectFactory can also be called alone with a ready factory.
 */
package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.viewfactories.DmtNewViewModelFactory;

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
public final class DmtAddBeneficiary_MembersInjector implements MembersInjector<DmtAddBeneficiary> {
  private final Provider<DmtNewViewModelFactory> factoryProvider;

  public DmtAddBeneficiary_MembersInjector(Provider<DmtNewViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DmtAddBeneficiary> create(
      Provider<DmtNewViewModelFactory> factoryProvider) {
    return new DmtAddBeneficiary_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DmtAddBeneficiary instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zalveria.aropay.activities.dmt.DmtAddBeneficiary.factory")
  public static void injectFactory(DmtAddBeneficiary instance, DmtNewViewModelFactory factory) {
    instance.factory = factory;
  }
}

/*
 * A Dagger members injector for DMTBeneList. It holds a DmtViewModelFactory provider and, on each
 * injectMembers call, takes one instance from it and assigns it to the activity's factory field
 * through the static injectFactory. create is the static constructor used by the generated
 * component.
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
public final class DMTBeneList_MembersInjector implements MembersInjector<DMTBeneList> {
  private final Provider<DmtViewModelFactory> factoryProvider;

  public DMTBeneList_MembersInjector(Provider<DmtViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DMTBeneList> create(Provider<DmtViewModelFactory> factoryProvider) {
    return new DMTBeneList_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DMTBeneList instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zalveria.aropay.activities.dmt.DMTBeneList.factory")
  public static void injectFactory(DMTBeneList instance, DmtViewModelFactory factory) {
    // This is a direct assignment, which is why the target field cannot be private.
    instance.factory = factory;
  }
}

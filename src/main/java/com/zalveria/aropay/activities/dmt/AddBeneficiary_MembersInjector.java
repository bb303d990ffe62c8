/*
 * A Dagger members injector that fills AddBeneficiary's factory field with a
 * DmtBankViewModelFactory taken from a provider. create wraps the provider. injectMembers asks the
 * provider for an instance on each call and passes it to the static injectFactory, which other
 * generated code can also call directly with a ready factory.
 */
package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.viewfactories.DmtBankViewModelFactory;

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
public final class AddBeneficiary_MembersInjector implements MembersInjector<AddBeneficiary> {
  private final Provider<DmtBankViewModelFactory> factoryProvider;

  public AddBeneficiary_MembersInjector(Provider<DmtBankViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddBeneficiary> create(
      Provider<DmtBankViewModelFactory> factoryProvider) {
    return new AddBeneficiary_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddBeneficiary instance) {
    // get() is called on every injection, so whether two screens share one factory depends on the
    // provider's binding scope.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zalveria.aropay.activities.dmt.AddBeneficiary.factory")
  public static void injectFactory(AddBeneficiary instance, DmtBankViewModelFactory factory) {
    instance.factory = factory;
  }
}

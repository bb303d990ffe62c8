/*
 * Sets the ProfileViewModelFactory field of a ForgotTpinActivity under Dagger's MembersInjector
 * contract. create wraps a Provider, and injectMembers takes one factory from it per call and
 * hands it to injectFactory.
 */
package com.zalveria.aropay.activities.profile;

import com.zalveria.aropay.viewfactories.ProfileViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotTpinActivity_MembersInjector implements MembersInjector<ForgotTpinActivity> {
  private final Provider<ProfileViewModelFactory> factoryProvider;

  public ForgotTpinActivity_MembersInjector(Provider<ProfileViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ForgotTpinActivity> create(
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new ForgotTpinActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ForgotTpinActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ForgotTpinActivity instance, ProfileViewModelFactory factory) {
    // This writes the field directly, so factory must stay non-private and visible within this
    // package.
    instance.factory = factory;
  }
}

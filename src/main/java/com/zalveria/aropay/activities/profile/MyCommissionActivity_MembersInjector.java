/*
 * Sets the ProfileViewModelFactory field of a MyCommissionActivity under Dagger's MembersInjector
 * contract. create wraps a Provider, and injectMembers takes one factory from it per call and
 * passes it to injectFactory.
 */
package com.zalveria.aropay.activities.profile;

import com.zalveria.aropay.viewfactories.ProfileViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCommissionActivity_MembersInjector implements MembersInjector<MyCommissionActivity> {
  private final Provider<ProfileViewModelFactory> factoryProvider;

  public MyCommissionActivity_MembersInjector(Provider<ProfileViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MyCommissionActivity> create(
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new MyCommissionActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MyCommissionActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MyCommissionActivity instance,
      ProfileViewModelFactory factory) {
    // This writes the field directly, so factory must stay non-private and visible within this
    // package.
    instance.factory = factory;
  }
}

/*
 * Sets the ProfileViewModelFactory field of a ProfileActivity under Dagger's MembersInjector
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
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfileViewModelFactory> factoryProvider;

  public ProfileActivity_MembersInjector(Provider<ProfileViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new ProfileActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ProfileActivity instance, ProfileViewModelFactory factory) {
    // This writes the field directly, so factory must stay non-private and visible within this
    // package.
    instance.factory = factory;
  }
}

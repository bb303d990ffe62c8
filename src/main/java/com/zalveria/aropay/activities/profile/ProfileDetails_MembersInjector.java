/*
 * Sets the ProfileViewModelFactory field of a ProfileDetails instance under Dagger's
 * MembersInjector contract. create wraps a Provider, and injectMembers takes one factory from it
 * per call and passes it to injectFactory.
 */
package com.zalveria.aropay.activities.profile;

import com.zalveria.aropay.viewfactories.ProfileViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileDetails_MembersInjector implements MembersInjector<ProfileDetails> {
  private final Provider<ProfileViewModelFactory> factoryProvider;

  public ProfileDetails_MembersInjector(Provider<ProfileViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProfileDetails> create(
      Provider<ProfileViewModelFactory> factoryProvider) {
    return new ProfileDetails_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProfileDetails instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ProfileDetails instance, ProfileViewModelFactory factory) {
    // This writes the field directly, so factory must stay non-private and visible within this
    // package.
    instance.factory = factory;
  }
}

/*
 * Fills the factory field of a PasswordUpdateFragment from a LoginViewModelFactory provider. The
 * constructor or create stores the provider, and injectMembers fetches one factory per call and
 * passes it to the static injectFactory, which assigns the field.
 */
package com.zalveria.aropay.fragments;

import com.zalveria.aropay.viewfactories.LoginViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PasswordUpdateFragment_MembersInjector implements MembersInjector<PasswordUpdateFragment> {
  private final Provider<LoginViewModelFactory> factoryProvider;

  public PasswordUpdateFragment_MembersInjector(Provider<LoginViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PasswordUpdateFragment> create(
      Provider<LoginViewModelFactory> factoryProvider) {
    return new PasswordUpdateFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PasswordUpdateFragment instance) {
    // Each call asks the provider again, so whether the same factory comes back depends on that
    // provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zalveria.aropay.fragments.PasswordUpdateFragment.factory")
  public static void injectFactory(PasswordUpdateFragment instance,
      LoginViewModelFactory factory) {
    instance.factory = factory;
  }
}

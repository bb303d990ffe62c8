/*
 * Fills the factory field of a ChangePasswordFragment from a LoginViewModelFactory provider. The
 * constructor or create stores the provider, and injectMembers fetches one factory per call and
 * passes it to the static injectFactory, which assigns the field.
 */
package com.zalveria.aropay.fragments;

import com.zalveria.aropay.viewfactories.LoginViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<LoginViewModelFactory> factoryProvider;

  public ChangePasswordFragment_MembersInjector(Provider<LoginViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<LoginViewModelFactory> factoryProvider) {
    return new ChangePasswordFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Each call asks the provider again, so whether the same factory comes back depends on that
    // provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zalveria.aropay.fragments.ChangePasswordFragment.factory")
  public static void injectFactory(ChangePasswordFragment instance, LoginViewModelFactory factory) {
    instance.factory = factory;
  }
}

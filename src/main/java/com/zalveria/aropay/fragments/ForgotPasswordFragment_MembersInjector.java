/*
 * Fills the factory field of a ForgotPasswordFragment from a LoginViewModelFactory provider. The
 * constructor or create stores the provider, and injectMembers fetches one factory per call and
 * passes it to the static injectFactory, which assigns the field.
 */
package com.zalveria.aropay.fragments;

import com.zalveria.aropay.viewfactories.LoginViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<LoginViewModelFactory> factoryProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<LoginViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<LoginViewModelFactory> factoryProvider) {
    return new ForgotPasswordFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Each call asks the provider again, so whether the same factory comes back depends on that
    // provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zalveria.aropay.fragments.ForgotPasswordFragment.factory")
  public static void injectFactory(ForgotPasswordFragment instance, LoginViewModelFactory factory) {
    instance.factory = factory;
  }
}

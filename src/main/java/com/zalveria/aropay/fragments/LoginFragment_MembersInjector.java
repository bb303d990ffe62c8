/*
 * Fills the factory field of a LoginFragment from a LoginViewModelFactory provider. injectMembers
 * fetches one factory from the stored provider per call and passes it to the static injectFactory.
 */
package com.zalveria.aropay.fragments;

import com.zalveria.aropay.viewfactories.LoginViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginViewModelFactory> factoryProvider;

  public LoginFragment_MembersInjector(Provider<LoginViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginViewModelFactory> factoryProvider) {
    return new LoginFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zalveria.aropay.fragments.LoginFragment.factory")
  public static void injectFactory(LoginFragment instance, LoginViewModelFactory factory) {
    // This is a plain field write, so the field must stay non-private and within this package.
    instance.factory = factory;
  }
}

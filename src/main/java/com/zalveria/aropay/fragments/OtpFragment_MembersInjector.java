/*
 * Fills the factory field of an OtpFragment from a LoginViewModelFactory provider. injectMembers
 * fetches one factory from the stored provider per call and passes it to the static injectFactory.
 */
package com.zalveria.aropay.fragments;

import com.zalveria.aropay.viewfactories.LoginViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OtpFragment_MembersInjector implements MembersInjector<OtpFragment> {
  private final Provider<LoginViewModelFactory> factoryProvider;

  public OtpFragment_MembersInjector(Provider<LoginViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OtpFragment> create(
      Provider<LoginViewModelFactory> factoryProvider) {
    return new OtpFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OtpFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zalveria.aropay.fragments.OtpFragment.factory")
  public static void injectFactory(OtpFragment instance, LoginViewModelFactory factory) {
    // This is a plain field write, so the field must stay non-private and within this package.
    instance.factory = factory;
  }
}

/*
 * Fills the factory field of a TpinUpdateFragment from a LoginViewModelFactory provider. The
 * constructor or create stores the provider, and injectMembers fetches one factory per call and
 * passes it to the static injectFactory.
 */
package com.zalveria.aropay.fragments;

import com.zalveria.aropay.viewfactories.LoginViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TpinUpdateFragment_MembersInjector implements MembersInjector<TpinUpdateFragment> {
  private final Provider<LoginViewModelFactory> factoryProvider;

  public TpinUpdateFragment_MembersInjector(Provider<LoginViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<TpinUpdateFragment> create(
      Provider<LoginViewModelFactory> factoryProvider) {
    return new TpinUpdateFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(TpinUpdateFragment instance) {
    // Each call asks the provider again, so whether the same factory comes back depends on that
    // provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  @InjectedFieldSignature("com.zalveria.aropay.fragments.TpinUpdateFragment.factory")
  public static void injectFactory(TpinUpdateFragment instance,
      LoginViewModelFactory factory) {
    instance.factory = factory;
  }
}

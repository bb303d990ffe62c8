/*
 * Fills two fields of a SignUpFragment, the LoginViewModelFactory and the
 * NetworkConnectionInterceptor, from one provider each. The constructor or create stores both
 * providers. injectMembers draws a value from each provider and hands it to the matching static
 * setter, which writes the fragment's field directly.
 */
package com.zalveria.aropay.fragments;

import com.zalveria.aropay.network.NetworkConnectionInterceptor;
import com.zalveria.aropay.viewfactories.LoginViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<LoginViewModelFactory> factoryProvider;

  /**
   * Kept apart from factoryProvider so that each dependency is resolved by its own binding and
   * scope.
   */
  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public SignUpFragment_MembersInjector(Provider<LoginViewModelFactory> factoryProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.factoryProvider = factoryProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<LoginViewModelFactory> factoryProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new SignUpFragment_MembersInjector(factoryProvider, networkConnectionInterceptorProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // The factory is set before the interceptor, but neither setter reads the other field, so the
    // order does not change the result.
    injectFactory(instance, factoryProvider.get());
    injectNetworkConnectionInterceptor(instance, networkConnectionInterceptorProvider.get());
  }

  @InjectedFieldSignature("com.zalveria.aropay.fragments.SignUpFragment.factory")
  public static void injectFactory(SignUpFragment instance, LoginViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.zalveria.aropay.fragments.SignUpFragment.networkConnectionInterceptor")
  public static void injectNetworkConnectionInterceptor(SignUpFragment instance,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    // This is a direct write, so the field must be accessible from this package.
    instance.networkConnectionInterceptor = networkConnectionInterceptor;
  }
}

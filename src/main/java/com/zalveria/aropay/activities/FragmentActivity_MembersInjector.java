/*
 * Sets FragmentActivity's @Inject field: injectMembers asks the provider for a value on each call
 * and passes it to the static helper, which writes the field.
 */
package com.zalveria.aropay.activities;

import com.zalveria.aropay.network.NetworkConnectionInterceptor;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FragmentActivity_MembersInjector implements MembersInjector<FragmentActivity> {
  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public FragmentActivity_MembersInjector(Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  public static MembersInjector<FragmentActivity> create(
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new FragmentActivity_MembersInjector(networkConnectionInterceptorProvider);
  }

  @Override
  public void injectMembers(FragmentActivity instance) {
    injectNetworkConnectionInterceptor(instance, networkConnectionInterceptorProvider.get());
  }

  /**
   * The field is written directly, so networkConnectionInterceptor in FragmentActivity must stay
   * non-private and this class must stay in its package; the annotation names that field and must
   * follow a rename.
   */
  @InjectedFieldSignature("com.zalveria.aropay.activities.FragmentActivity.networkConnectionInterceptor")
  public static void injectNetworkConnectionInterceptor(FragmentActivity instance,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    instance.networkConnectionInterceptor = networkConnectionInterceptor;
  }
}

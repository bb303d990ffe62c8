/*
 * Fills MainActivity's two @Inject fields: injectMembers asks each provider for a value and passes
 * it to a static helper that writes the field, the user repository first and then the network
 * interceptor.
 */
package com.zalveria.aropay.activities;

import com.zalveria.aropay.network.NetworkConnectionInterceptor;
import com.zalveria.aropay.repositories.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public MainActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<UserRepository> userRepositoryProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new MainActivity_MembersInjector(userRepositoryProvider, networkConnectionInterceptorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Runs before MainActivity's onCreate body reads these fields; a provider that throws leaves
    // the interceptor field unset.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectNetworkConnectionInterceptor(instance, networkConnectionInterceptorProvider.get());
  }

  /**
   * The package-private field is written directly, so userRepository must stay non-private and in
   * this package; the annotation names that field and must follow a rename.
   */
  @InjectedFieldSignature("com.zalveria.aropay.activities.MainActivity.userRepository")
  public static void injectUserRepository(MainActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * The same rule holds for networkConnectionInterceptor, which onCreate hands to
   * RetrofitInstance.
   */
  @InjectedFieldSignature("com.zalveria.aropay.activities.MainActivity.networkConnectionInterceptor")
  public static void injectNetworkConnectionInterceptor(MainActivity instance,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    instance.networkConnectionInterceptor = networkConnectionInterceptor;
  }
}

/*
 * Fills SplashScreen's two @Inject fields: injectMembers asks each provider for a value and passes
 * it to a static helper that writes the field, the repository first and then the interceptor.
 */
package com.zalveria.aropay.activities;

import com.zalveria.aropay.network.NetworkConnectionInterceptor;
import com.zalveria.aropay.repositories.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SplashScreen_MembersInjector implements MembersInjector<SplashScreen> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public SplashScreen_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  public static MembersInjector<SplashScreen> create(Provider<UserRepository> userRepositoryProvider,
      Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new SplashScreen_MembersInjector(userRepositoryProvider, networkConnectionInterceptorProvider);
  }

  @Override
  public void injectMembers(SplashScreen instance) {
    // The order matters only on failure: a provider that throws leaves the interceptor unset, and
    // SplashScreen's onCreate uses both fields.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectNetworkConnectionInterceptor(instance, networkConnectionInterceptorProvider.get());
  }

  /**
   * Direct field writes need userRepository to stay non-private in SplashScreen's package; the
   * annotation names that field and must match it after a rename.
   */
  @InjectedFieldSignature("com.zalveria.aropay.activities.SplashScreen.userRepository")
  public static void injectUserRepository(SplashScreen instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * The same rule holds for networkConnectionInterceptor, which SplashScreen passes to
   * RetrofitInstance before it opens MainActivity after a delay.
   */
  @InjectedFieldSignature("com.zalveria.aropay.activities.SplashScreen.networkConnectionInterceptor")
  public static void injectNetworkConnectionInterceptor(SplashScreen instance,
      NetworkConnectionInterceptor networkConnectionInterceptor) {
    instance.networkConnectionInterceptor = networkConnectionInterceptor;
  }
}

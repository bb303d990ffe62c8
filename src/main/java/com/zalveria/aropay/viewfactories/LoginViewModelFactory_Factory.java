/*
 * Dagger factory that builds LoginViewModelFactory, either from a Provider of UserRepository
 * through get or from a UserRepository passed to newInstance.
 */
package com.zalveria.aropay.viewfactories;

import com.zalveria.aropay.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelFactory_Factory implements Factory<LoginViewModelFactory> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LoginViewModelFactory_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginViewModelFactory get() {
    // Pulls a repository from the provider on each call and hands it to newInstance, so every get
    // returns a new LoginViewModelFactory.
    return newInstance(userRepositoryProvider.get());
  }

  public static LoginViewModelFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new LoginViewModelFactory_Factory(userRepositoryProvider);
  }

  public static LoginViewModelFactory newInstance(UserRepository userRepository) {
    return new LoginViewModelFactory(userRepository);
  }
}

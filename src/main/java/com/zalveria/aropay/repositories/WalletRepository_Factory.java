/*
 * Builds WalletRepository instances for dependency injection: get() asks the held provider for a
 * Context each time and passes it to the constructor, so every call returns a new repository.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletRepository_Factory implements Factory<WalletRepository> {
  private final Provider<Context> contextProvider;

  public WalletRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletRepository get() {
    return newInstance(contextProvider.get());
  }

  public static WalletRepository_Factory create(Provider<Context> contextProvider) {
    return new WalletRepository_Factory(contextProvider);
  }

  public static WalletRepository newInstance(Context context) {
    return new WalletRepository(context);
  }
}

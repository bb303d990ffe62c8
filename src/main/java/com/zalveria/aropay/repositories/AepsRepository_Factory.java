/*
 * Builds AepsRepository for Dagger: get() asks the context provider for a Context on every call
 * and passes it to newInstance, so each call builds a new repository and this factory caches none.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AepsRepository_Factory implements Factory<AepsRepository> {
  private final Provider<Context> contextProvider;

  public AepsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AepsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static AepsRepository_Factory create(Provider<Context> contextProvider) {
    return new AepsRepository_Factory(contextProvider);
  }

  public static AepsRepository newInstance(Context context) {
    return new AepsRepository(context);
  }
}

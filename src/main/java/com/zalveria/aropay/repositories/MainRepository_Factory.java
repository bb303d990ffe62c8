/*
 * Dagger Factory for MainRepository. It keeps a Provider of the ApplicationContext-qualified
 * Context and builds a new instance on every get(), with nothing cached.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<Context> contextProvider;

  public MainRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainRepository get() {
    return newInstance(contextProvider.get());
  }

  public static MainRepository_Factory create(Provider<Context> contextProvider) {
    return new MainRepository_Factory(contextProvider);
  }

  /**
   * Passes the Context straight to the MainRepository constructor and does nothing else.
   */
  public static MainRepository newInstance(Context context) {
    return new MainRepository(context);
  }
}

/*
 * Dagger Factory for DmtRepository. It stores a Provider of the ApplicationContext-qualified
 * Context and creates a new instance on each get(), without caching.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class DmtRepository_Factory implements Factory<DmtRepository> {
  private final Provider<Context> contextProvider;

  public DmtRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DmtRepository get() {
    return newInstance(contextProvider.get());
  }

  public static DmtRepository_Factory create(Provider<Context> contextProvider) {
    return new DmtRepository_Factory(contextProvider);
  }

  /**
   * Passes the Context straight to the DmtRepository constructor and does nothing else.
   */
  public static DmtRepository newInstance(Context context) {
    return new DmtRepository(context);
  }
}

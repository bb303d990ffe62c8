/*
 * Dagger Factory for DmtNewRepository. It keeps a Provider of the ApplicationContext-qualified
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
public final class DmtNewRepository_Factory implements Factory<DmtNewRepository> {
  private final Provider<Context> contextProvider;

  public DmtNewRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DmtNewRepository get() {
    return newInstance(contextProvider.get());
  }

  public static DmtNewRepository_Factory create(Provider<Context> contextProvider) {
    return new DmtNewRepository_Factory(contextProvider);
  }

  /**
   * Passes the Context straight to the DmtNewRepository constructor and does nothing else.
   */
  public static DmtNewRepository newInstance(Context context) {
    return new DmtNewRepository(context);
  }
}

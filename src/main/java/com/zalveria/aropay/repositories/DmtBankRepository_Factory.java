/*
 * Dagger Factory for DmtBankRepository. It holds a Provider of the ApplicationContext-qualified
 * Context and builds a new repository on every get(), with no caching.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class DmtBankRepository_Factory implements Factory<DmtBankRepository> {
  private final Provider<Context> contextProvider;

  public DmtBankRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DmtBankRepository get() {
    return newInstance(contextProvider.get());
  }

  public static DmtBankRepository_Factory create(Provider<Context> contextProvider) {
    return new DmtBankRepository_Factory(contextProvider);
  }

  /**
   * Calls the constructor directly, so the constructor's user read and token update run on every
   * call.
   */
  public static DmtBankRepository newInstance(Context context) {
    return new DmtBankRepository(context);
  }
}

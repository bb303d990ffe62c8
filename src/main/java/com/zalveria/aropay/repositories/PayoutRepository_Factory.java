package com.zalveria.aropay.repositories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class PayoutRepository_Factory implements Factory<PayoutRepository> {
  private final Provider<Context> contextProvider;

  public PayoutRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each get() asks the provider again and builds a new PayoutRepository, which repeats the
   * constructor's user read. This factory keeps no instance.
   */
  @Override
  public PayoutRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PayoutRepository_Factory create(Provider<Context> contextProvider) {
    return new PayoutRepository_Factory(contextProvider);
  }

  public static PayoutRepository newInstance(Context context) {
    return new PayoutRepository(context);
  }
}

/*
 * Builds BbpsRepository for Dagger: get() takes a Context from the provider on each call and
 * constructs a new repository through newInstance, which callers can also use directly without a
 * provider.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbpsRepository_Factory implements Factory<BbpsRepository> {
  private final Provider<Context> contextProvider;

  public BbpsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BbpsRepository get() {
    return newInstance(contextProvider.get());
  }

  public static BbpsRepository_Factory create(Provider<Context> contextProvider) {
    return new BbpsRepository_Factory(contextProvider);
  }

  public static BbpsRepository newInstance(Context context) {
    return new BbpsRepository(context);
  }
}

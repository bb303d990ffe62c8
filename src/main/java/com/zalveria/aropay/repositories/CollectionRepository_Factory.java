/*
 * Builds CollectionRepository for Dagger from a Context provider: get() fetches a Context on every
 * call and returns a new repository from newInstance, so this factory keeps no instance between
 * calls; create and newInstance let callers build either object directly.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionRepository_Factory implements Factory<CollectionRepository> {
  private final Provider<Context> contextProvider;

  public CollectionRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CollectionRepository get() {
    return newInstance(contextProvider.get());
  }

  public static CollectionRepository_Factory create(Provider<Context> contextProvider) {
    return new CollectionRepository_Factory(contextProvider);
  }

  public static CollectionRepository newInstance(Context context) {
    return new CollectionRepository(context);
  }
}

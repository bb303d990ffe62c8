/*
 * Dagger members injector for QueryRemitter: create keeps a Provider of DmtViewModelFactory, and
 * injectMembers asks it for a factory on every call before storing it through injectFactory.
 */
package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.viewfactories.DmtViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QueryRemitter_MembersInjector implements MembersInjector<QueryRemitter> {
  private final Provider<DmtViewModelFactory> factoryProvider;

  public QueryRemitter_MembersInjector(Provider<DmtViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<QueryRemitter> create(
      Provider<DmtViewModelFactory> factoryProvider) {
    return new QueryRemitter_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(QueryRemitter instance) {
    // Provider.get runs once per injected instance; whether it returns a shared factory depends on
    // how the factory is bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(QueryRemitter instance, DmtViewModelFactory factory) {
    instance.factory = factory;
  }
}

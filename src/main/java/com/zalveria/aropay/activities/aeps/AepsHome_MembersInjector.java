/*
 * Dagger members injector that fills the factory field of an AepsHome. It holds a provider of
 * AepsViewModelFactory. injectMembers asks that provider for a value on each call and passes it to
 * the static injectFactory, which writes it straight into the field.
 */
package com.zalveria.aropay.activities.aeps;

import com.zalveria.aropay.viewfactories.AepsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized"
})
public final class AepsHome_MembersInjector implements MembersInjector<AepsHome> {
    // Asked for a value on every injectMembers call, so the provider's binding decides whether
    // instances are shared.
    private final Provider<AepsViewModelFactory> factoryProvider;

    public AepsHome_MembersInjector(Provider<AepsViewModelFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    // Static factory that wraps the given provider in a new injector.
    public static MembersInjector<AepsHome> create(
            Provider<AepsViewModelFactory> factoryProvider) {
        return new AepsHome_MembersInjector(factoryProvider);
    }

    @Override
    public void injectMembers(AepsHome instance) {
        injectFactory(instance, factoryProvider.get());
    }

    // Assigns the field directly, so AepsHome.factory must be accessible from this package and
    // cannot be private.
    public static void injectFactory(AepsHome instance, AepsViewModelFactory factory) {
        instance.factory = factory;
    }
}

/*
 * Dagger factory for the String that AepsViewModel_HiltModules.KeyModule.provide() returns. The
 * instance method get() and the static provide() both go through the same null check, and create()
 * hands out one shared instance.
 */
package com.zalveria.aropay.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AepsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The holder class is loaded on the first create() call, so the single instance is built then,
  // and JVM class initialisation makes that thread-safe.
  public static AepsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails immediately if the module returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(AepsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AepsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AepsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

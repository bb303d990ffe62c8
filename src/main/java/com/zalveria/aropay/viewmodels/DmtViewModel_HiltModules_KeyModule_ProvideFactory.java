/*
 * Supplies KeyModule's DmtViewModel class-name string as a Dagger Factory. get and provide both
 * return KeyModule.provide() after a non-null check. create hands out one shared instance held by
 * InstanceHolder.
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
public final class DmtViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DmtViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DmtViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM loads this nested class, and so builds INSTANCE, only when create first reads it.
  private static final class InstanceHolder {
    private static final DmtViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DmtViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

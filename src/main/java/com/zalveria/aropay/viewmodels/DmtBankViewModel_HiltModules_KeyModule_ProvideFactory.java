/*
 * Dagger factory for the key string from KeyModule. It holds no state, so create returns one
 * shared instance held lazily in InstanceHolder. get delegates to provide, which passes the
 * module's result through checkNotNullFromProvides, and that throws if the module returns null.
 */
package com.zalveria.aropay.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DmtBankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @SuppressWarnings("deprecation")
  @Override
  public String get() {
    return provide();
  }

  public static DmtBankViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("deprecation")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DmtBankViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DmtBankViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DmtBankViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

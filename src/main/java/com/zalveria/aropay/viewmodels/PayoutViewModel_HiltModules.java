/*
 * Registers PayoutViewModel with Hilt. One module binds it into the ViewModel map under its
 * class-name key. The other module adds that same key to the set Hilt uses to find injectable
 * ViewModels.
 */
package com.zalveria.aropay.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PayoutViewModel_HiltModules {
  private PayoutViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match the value that KeyModule.provide returns, character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalveria.aropay.viewmodels.PayoutViewModel")
    public abstract ViewModel binds(PayoutViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalveria.aropay.viewmodels.PayoutViewModel";
    }
  }
}

/*
 * Registers CollectionViewModel with Hilt: BindsModule puts the instance into a ViewModel map
 * under its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.zalveria.aropay.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectionViewModel_HiltModules {
  private CollectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same class-name string that KeyModule returns, so the two stay paired.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalveria.aropay.viewmodels.CollectionViewModel")
    public abstract ViewModel binds(CollectionViewModel vm);

  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalveria.aropay.viewmodels.CollectionViewModel";
    }
  }
}

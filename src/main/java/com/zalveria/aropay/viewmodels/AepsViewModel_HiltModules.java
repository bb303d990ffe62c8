/*
 * Two Dagger modules register AepsViewModel under its fully qualified class name. One binds the
 * instance into a String-keyed map of ViewModel, and the other adds the same name to a String set.
 */
package com.zalveria.aropay.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AepsViewModel_HiltModules {
  /**
   * Private constructors keep these holder classes from being instantiated.
   */
  private AepsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalveria.aropay.viewmodels.AepsViewModel")
    public abstract ViewModel binds(AepsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalveria.aropay.viewmodels.AepsViewModel";
    }
  }
}

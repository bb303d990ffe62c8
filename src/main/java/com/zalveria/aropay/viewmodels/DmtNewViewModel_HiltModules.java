/*
 * Registers DmtNewViewModel with Hilt's ViewModel support. BindsModule enters the instance into a
 * map of ViewModel, keyed by the class's fully qualified name. KeyModule adds that same name to a
 * string set, so both entries name the same class. The private constructors keep these holders
 * from being instantiated.
 */
package com.zalveria.aropay.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DmtNewViewModel_HiltModules {
  private DmtNewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalveria.aropay.viewmodels.DmtNewViewModel")
    public abstract ViewModel binds(DmtNewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalveria.aropay.viewmodels.DmtNewViewModel";
    }
  }
}

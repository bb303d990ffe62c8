/*
 * Hilt modules that register DmtBankViewModel. BindsModule puts the view model into a ViewModel
 * map keyed by its full class name, and KeyModule adds the same string to a set of keys. The two
 * strings must match, so renaming the class means changing both. The private constructors keep
 * these holders from being instantiated.
 */
package com.zalveria.aropay.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DmtBankViewModel_HiltModules {
  private DmtBankViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalveria.aropay.viewmodels.DmtBankViewModel")
    public abstract ViewModel binds(DmtBankViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("deprecation")
    public static String provide() {
      return "com.zalveria.aropay.viewmodels.DmtBankViewModel";
    }
  }
}

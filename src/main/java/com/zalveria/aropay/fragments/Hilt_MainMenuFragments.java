package com.zalveria.aropay.fragments;

import com.zalveria.aropay.HiltFragmentBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of MainMenuFragments: the component reaches it through MainMenuFragments_GeneratedInjector.
 */
public abstract class Hilt_MainMenuFragments extends HiltFragmentBase {
  @Override
  protected void inject(Object component) {
    ((MainMenuFragments_GeneratedInjector) component).injectMainMenuFragments(UnsafeCasts.<MainMenuFragments>unsafeCast(this));
  }
}

package com.zalveria.aropay.fragments;

import com.zalveria.aropay.HiltFragmentBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of PasswordUpdateFragment: the component reaches it through PasswordUpdateFragment_GeneratedInjector.
 */
public abstract class Hilt_PasswordUpdateFragment extends HiltFragmentBase {
  @Override
  protected void inject(Object component) {
    ((PasswordUpdateFragment_GeneratedInjector) component).injectPasswordUpdateFragment(UnsafeCasts.<PasswordUpdateFragment>unsafeCast(this));
  }
}

package com.zalveria.aropay.fragments;

import com.zalveria.aropay.HiltFragmentBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of SignUpFragment: the component reaches it through SignUpFragment_GeneratedInjector.
 */
public abstract class Hilt_SignUpFragment extends HiltFragmentBase {
  @Override
  protected void inject(Object component) {
    ((SignUpFragment_GeneratedInjector) component).injectSignUpFragment(UnsafeCasts.<SignUpFragment>unsafeCast(this));
  }
}

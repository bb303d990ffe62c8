package com.zalveria.aropay.fragments;

import com.zalveria.aropay.HiltFragmentBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of LoginFragment: the component reaches it through LoginFragment_GeneratedInjector.
 */
public abstract class Hilt_LoginFragment extends HiltFragmentBase {
  @Override
  protected void inject(Object component) {
    ((LoginFragment_GeneratedInjector) component).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
  }
}

package com.zalveria.aropay.fragments;

import com.zalveria.aropay.HiltFragmentBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of ForgotPasswordFragment: the component reaches it through ForgotPasswordFragment_GeneratedInjector.
 */
public abstract class Hilt_ForgotPasswordFragment extends HiltFragmentBase {
  @Override
  protected void inject(Object component) {
    ((ForgotPasswordFragment_GeneratedInjector) component).injectForgotPasswordFragment(UnsafeCasts.<ForgotPasswordFragment>unsafeCast(this));
  }
}

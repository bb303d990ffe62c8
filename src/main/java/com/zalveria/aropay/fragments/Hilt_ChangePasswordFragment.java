package com.zalveria.aropay.fragments;

import com.zalveria.aropay.HiltFragmentBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of ChangePasswordFragment: the component reaches it through ChangePasswordFragment_GeneratedInjector.
 */
public abstract class Hilt_ChangePasswordFragment extends HiltFragmentBase {
  @Override
  protected void inject(Object component) {
    ((ChangePasswordFragment_GeneratedInjector) component).injectChangePasswordFragment(UnsafeCasts.<ChangePasswordFragment>unsafeCast(this));
  }
}

package com.zalveria.aropay.fragments;

import com.zalveria.aropay.HiltFragmentBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of OtpFragment: the component reaches it through OtpFragment_GeneratedInjector.
 */
public abstract class Hilt_OtpFragment extends HiltFragmentBase {
  @Override
  protected void inject(Object component) {
    ((OtpFragment_GeneratedInjector) component).injectOtpFragment(UnsafeCasts.<OtpFragment>unsafeCast(this));
  }
}

package com.zalveria.aropay.fragments;

import com.zalveria.aropay.HiltFragmentBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of TpinUpdateFragment: the component reaches it through TpinUpdateFragment_GeneratedInjector.
 */
public abstract class Hilt_TpinUpdateFragment extends HiltFragmentBase {
  @Override
  protected void inject(Object component) {
    ((TpinUpdateFragment_GeneratedInjector) component).injectTpinUpdateFragment(UnsafeCasts.<TpinUpdateFragment>unsafeCast(this));
  }
}

package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of RegisterRemitter: the component reaches it through RegisterRemitter_GeneratedInjector.
 */
public abstract class Hilt_RegisterRemitter extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((RegisterRemitter_GeneratedInjector) component).injectRegisterRemitter(UnsafeCasts.<RegisterRemitter>unsafeCast(this));
  }
}

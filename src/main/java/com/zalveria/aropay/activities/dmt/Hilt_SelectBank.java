package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of SelectBank: the component reaches it through SelectBank_GeneratedInjector.
 */
public abstract class Hilt_SelectBank extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((SelectBank_GeneratedInjector) component).injectSelectBank(UnsafeCasts.<SelectBank>unsafeCast(this));
  }
}

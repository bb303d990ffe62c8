package com.zalveria.aropay.activities.bbps;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of SelectOperator: the component reaches it through SelectOperator_GeneratedInjector.
 */
public abstract class Hilt_SelectOperator extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((SelectOperator_GeneratedInjector) component).injectSelectOperator(UnsafeCasts.<SelectOperator>unsafeCast(this));
  }
}

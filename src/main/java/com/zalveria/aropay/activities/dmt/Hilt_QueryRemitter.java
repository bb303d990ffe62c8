package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of QueryRemitter: the component reaches it through QueryRemitter_GeneratedInjector.
 */
public abstract class Hilt_QueryRemitter extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((QueryRemitter_GeneratedInjector) component).injectQueryRemitter(UnsafeCasts.<QueryRemitter>unsafeCast(this));
  }
}

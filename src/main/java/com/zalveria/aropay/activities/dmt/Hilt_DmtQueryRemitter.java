package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of DmtQueryRemitter: the component reaches it through DmtQueryRemitter_GeneratedInjector.
 */
public abstract class Hilt_DmtQueryRemitter extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((DmtQueryRemitter_GeneratedInjector) component).injectDmtQueryRemitter(UnsafeCasts.<DmtQueryRemitter>unsafeCast(this));
  }
}

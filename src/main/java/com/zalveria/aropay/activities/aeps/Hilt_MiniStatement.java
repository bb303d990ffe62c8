package com.zalveria.aropay.activities.aeps;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of MiniStatement: the component reaches it through MiniStatement_GeneratedInjector.
 */
public abstract class Hilt_MiniStatement extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((MiniStatement_GeneratedInjector) component).injectMiniStatement(UnsafeCasts.<MiniStatement>unsafeCast(this));
  }
}

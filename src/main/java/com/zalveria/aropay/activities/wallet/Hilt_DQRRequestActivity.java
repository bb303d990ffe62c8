package com.zalveria.aropay.activities.wallet;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of DQRRequestActivity: the component reaches it through DQRRequestActivity_GeneratedInjector.
 */
public abstract class Hilt_DQRRequestActivity extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((DQRRequestActivity_GeneratedInjector) component).injectDQRRequestActivity(UnsafeCasts.<DQRRequestActivity>unsafeCast(this));
  }
}

package com.zalveria.aropay.activities.wallet;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of QRGeneratorActivity: the component reaches it through QRGeneratorActivity_GeneratedInjector.
 */
public abstract class Hilt_QRGeneratorActivity extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((QRGeneratorActivity_GeneratedInjector) component).injectQRGeneratorActivity(UnsafeCasts.<QRGeneratorActivity>unsafeCast(this));
  }
}

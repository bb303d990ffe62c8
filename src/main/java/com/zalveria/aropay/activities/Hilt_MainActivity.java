package com.zalveria.aropay.activities;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of MainActivity: the component reaches it through MainActivity_GeneratedInjector.
 */
public abstract class Hilt_MainActivity extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((MainActivity_GeneratedInjector) component).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
  }
}

package com.zalveria.aropay.activities;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of FragmentActivity: the component reaches it through FragmentActivity_GeneratedInjector.
 */
public abstract class Hilt_FragmentActivity extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((FragmentActivity_GeneratedInjector) component).injectFragmentActivity(UnsafeCasts.<FragmentActivity>unsafeCast(this));
  }
}

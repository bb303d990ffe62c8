package com.zalveria.aropay.activities.profile;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of MyCommissionActivity: the component reaches it through MyCommissionActivity_GeneratedInjector.
 */
public abstract class Hilt_MyCommissionActivity extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((MyCommissionActivity_GeneratedInjector) component).injectMyCommissionActivity(UnsafeCasts.<MyCommissionActivity>unsafeCast(this));
  }
}

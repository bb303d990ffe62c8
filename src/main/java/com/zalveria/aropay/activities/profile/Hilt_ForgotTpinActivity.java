package com.zalveria.aropay.activities.profile;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of ForgotTpinActivity: the component reaches it through ForgotTpinActivity_GeneratedInjector.
 */
public abstract class Hilt_ForgotTpinActivity extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((ForgotTpinActivity_GeneratedInjector) component).injectForgotTpinActivity(UnsafeCasts.<ForgotTpinActivity>unsafeCast(this));
  }
}

package com.zalveria.aropay.activities.payout;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of AddbankActivity: the component reaches it through AddbankActivity_GeneratedInjector.
 */
public abstract class Hilt_AddbankActivity extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((AddbankActivity_GeneratedInjector) component).injectAddbankActivity(UnsafeCasts.<AddbankActivity>unsafeCast(this));
  }
}

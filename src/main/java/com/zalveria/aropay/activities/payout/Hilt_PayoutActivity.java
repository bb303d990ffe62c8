package com.zalveria.aropay.activities.payout;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of PayoutActivity: the component reaches it through PayoutActivity_GeneratedInjector.
 */
public abstract class Hilt_PayoutActivity extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((PayoutActivity_GeneratedInjector) component).injectPayoutActivity(UnsafeCasts.<PayoutActivity>unsafeCast(this));
  }
}

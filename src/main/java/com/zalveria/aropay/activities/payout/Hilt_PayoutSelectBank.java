package com.zalveria.aropay.activities.payout;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of PayoutSelectBank: the component reaches it through PayoutSelectBank_GeneratedInjector.
 */
public abstract class Hilt_PayoutSelectBank extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((PayoutSelectBank_GeneratedInjector) component).injectPayoutSelectBank(UnsafeCasts.<PayoutSelectBank>unsafeCast(this));
  }
}

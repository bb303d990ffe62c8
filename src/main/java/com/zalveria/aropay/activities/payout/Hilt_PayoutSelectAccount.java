package com.zalveria.aropay.activities.payout;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of PayoutSelectAccount: the component reaches it through PayoutSelectAccount_GeneratedInjector.
 */
public abstract class Hilt_PayoutSelectAccount extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((PayoutSelectAccount_GeneratedInjector) component).injectPayoutSelectAccount(UnsafeCasts.<PayoutSelectAccount>unsafeCast(this));
  }
}

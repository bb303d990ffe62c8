package com.zalveria.aropay.activities.aeps;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of BalanceEnquiry: the component reaches it through BalanceEnquiry_GeneratedInjector.
 */
public abstract class Hilt_BalanceEnquiry extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((BalanceEnquiry_GeneratedInjector) component).injectBalanceEnquiry(UnsafeCasts.<BalanceEnquiry>unsafeCast(this));
  }
}

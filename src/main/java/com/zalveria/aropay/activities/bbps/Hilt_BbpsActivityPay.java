package com.zalveria.aropay.activities.bbps;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of BbpsActivityPay: the component reaches it through BbpsActivityPay_GeneratedInjector.
 */
public abstract class Hilt_BbpsActivityPay extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((BbpsActivityPay_GeneratedInjector) component).injectBbpsActivityPay(UnsafeCasts.<BbpsActivityPay>unsafeCast(this));
  }
}

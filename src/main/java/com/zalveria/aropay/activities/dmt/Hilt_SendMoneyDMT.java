package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of SendMoneyDMT: the component reaches it through SendMoneyDMT_GeneratedInjector.
 */
public abstract class Hilt_SendMoneyDMT extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((SendMoneyDMT_GeneratedInjector) component).injectSendMoneyDMT(UnsafeCasts.<SendMoneyDMT>unsafeCast(this));
  }
}

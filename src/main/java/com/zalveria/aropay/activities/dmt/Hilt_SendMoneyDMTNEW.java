package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of SendMoneyDMTNEW: the component reaches it through SendMoneyDMTNEW_GeneratedInjector.
 */
public abstract class Hilt_SendMoneyDMTNEW extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((SendMoneyDMTNEW_GeneratedInjector) component).injectSendMoneyDMTNEW(UnsafeCasts.<SendMoneyDMTNEW>unsafeCast(this));
  }
}

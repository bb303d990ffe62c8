package com.zalveria.aropay.activities.recharge;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of RechargeActivity: the component reaches it through RechargeActivity_GeneratedInjector.
 */
public abstract class Hilt_RechargeActivity extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((RechargeActivity_GeneratedInjector) component).injectRechargeActivity(UnsafeCasts.<RechargeActivity>unsafeCast(this));
  }
}

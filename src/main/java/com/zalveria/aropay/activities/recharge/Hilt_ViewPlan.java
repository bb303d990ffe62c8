package com.zalveria.aropay.activities.recharge;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of ViewPlan: the component reaches it through ViewPlan_GeneratedInjector.
 */
public abstract class Hilt_ViewPlan extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((ViewPlan_GeneratedInjector) component).injectViewPlan(UnsafeCasts.<ViewPlan>unsafeCast(this));
  }
}

package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of AddBeneficiary: the component reaches it through AddBeneficiary_GeneratedInjector.
 */
public abstract class Hilt_AddBeneficiary extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((AddBeneficiary_GeneratedInjector) component).injectAddBeneficiary(UnsafeCasts.<AddBeneficiary>unsafeCast(this));
  }
}

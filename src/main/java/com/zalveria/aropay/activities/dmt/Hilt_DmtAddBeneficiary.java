package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of DmtAddBeneficiary: the component reaches it through DmtAddBeneficiary_GeneratedInjector.
 */
public abstract class Hilt_DmtAddBeneficiary extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((DmtAddBeneficiary_GeneratedInjector) component).injectDmtAddBeneficiary(UnsafeCasts.<DmtAddBeneficiary>unsafeCast(this));
  }
}

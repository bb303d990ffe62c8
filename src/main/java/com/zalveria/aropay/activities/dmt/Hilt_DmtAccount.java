package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of DmtAccount: the component reaches it through DmtAccount_GeneratedInjector.
 */
public abstract class Hilt_DmtAccount extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((DmtAccount_GeneratedInjector) component).injectDmtAccount(UnsafeCasts.<DmtAccount>unsafeCast(this));
  }
}

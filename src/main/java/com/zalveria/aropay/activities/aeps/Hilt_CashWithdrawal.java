package com.zalveria.aropay.activities.aeps;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of CashWithdrawal: the component reaches it through CashWithdrawal_GeneratedInjector.
 */
public abstract class Hilt_CashWithdrawal extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((CashWithdrawal_GeneratedInjector) component).injectCashWithdrawal(UnsafeCasts.<CashWithdrawal>unsafeCast(this));
  }
}

package com.zalveria.aropay.activities.collection;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of CashCollectionActivity: the component reaches it through CashCollectionActivity_GeneratedInjector.
 */
public abstract class Hilt_CashCollectionActivity extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((CashCollectionActivity_GeneratedInjector) component).injectCashCollectionActivity(UnsafeCasts.<CashCollectionActivity>unsafeCast(this));
  }
}

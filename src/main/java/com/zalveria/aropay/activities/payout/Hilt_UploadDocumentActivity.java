package com.zalveria.aropay.activities.payout;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of UploadDocumentActivity: the component reaches it through UploadDocumentActivity_GeneratedInjector.
 */
public abstract class Hilt_UploadDocumentActivity extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((UploadDocumentActivity_GeneratedInjector) component).injectUploadDocumentActivity(UnsafeCasts.<UploadDocumentActivity>unsafeCast(this));
  }
}

/*
 * Hilt entry point installed in the activity component, which implements
 * injectUploadDocumentActivity to fill UploadDocumentActivity's @Inject fields, here its
 * PayoutRepository.
 */
package com.zalveria.aropay.activities.payout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UploadDocumentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UploadDocumentActivity_GeneratedInjector {
  void injectUploadDocumentActivity(UploadDocumentActivity uploadDocumentActivity);
}

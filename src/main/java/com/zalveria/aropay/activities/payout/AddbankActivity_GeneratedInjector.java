/*
 * Hilt entry point installed in the activity component, which implements injectAddbankActivity to
 * fill AddbankActivity's @Inject fields.
 */
package com.zalveria.aropay.activities.payout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddbankActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddbankActivity_GeneratedInjector {
  void injectAddbankActivity(AddbankActivity addbankActivity);
}

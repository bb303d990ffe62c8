/*
 * Hilt entry point installed in the activity component, which implements injectPayoutActivity to
 * fill PayoutActivity's @Inject fields.
 */
package com.zalveria.aropay.activities.payout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayoutActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayoutActivity_GeneratedInjector {
  void injectPayoutActivity(PayoutActivity payoutActivity);
}

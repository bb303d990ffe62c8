/*
 * Hilt entry point installed in the activity component, which implements injectPayoutSelectBank to
 * fill the @Inject fields of a PayoutSelectBank activity.
 */
package com.zalveria.aropay.activities.payout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayoutSelectBank.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayoutSelectBank_GeneratedInjector {
  void injectPayoutSelectBank(PayoutSelectBank payoutSelectBank);
}

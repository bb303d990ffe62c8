/*
 * Hilt entry point installed in the activity component, which implements injectPayoutSelectAccount
 * to fill PayoutSelectAccount's @Inject fields.
 */
package com.zalveria.aropay.activities.payout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PayoutSelectAccount.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PayoutSelectAccount_GeneratedInjector {
  void injectPayoutSelectAccount(PayoutSelectAccount payoutSelectAccount);
}

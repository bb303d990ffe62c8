/*
 * Declares the Hilt entry point in the activity component whose method lets the component inject
 * ViewPlan.
 */
package com.zalveria.aropay.activities.recharge;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewPlan.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ViewPlan_GeneratedInjector {
  void injectViewPlan(ViewPlan viewPlan);
}

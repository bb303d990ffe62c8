/*
 * A Hilt entry point in the activity component, used by DMTBeneList's generated base class to have
 * its injected fields filled.
 */
package com.zalveria.aropay.activities.dmt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DMTBeneList.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DMTBeneList_GeneratedInjector {
  void injectDMTBeneList(DMTBeneList dMTBeneList);
}

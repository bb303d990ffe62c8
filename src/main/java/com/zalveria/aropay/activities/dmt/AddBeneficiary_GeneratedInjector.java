/*
 * A Hilt entry point in the activity component. The generated base class of AddBeneficiary casts
 * the component to this interface to get its fields injected.
 */
package com.zalveria.aropay.activities.dmt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddBeneficiary.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddBeneficiary_GeneratedInjector {
  void injectAddBeneficiary(AddBeneficiary addBeneficiary);
}

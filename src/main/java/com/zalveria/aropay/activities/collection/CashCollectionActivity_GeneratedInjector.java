/*
 * A Hilt entry point in the activity component through which the generated Hilt base class asks
 * the component to inject CashCollectionActivity's members during its onCreate.
 */
package com.zalveria.aropay.activities.collection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashCollectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CashCollectionActivity_GeneratedInjector {
  void injectCashCollectionActivity(CashCollectionActivity cashCollectionActivity);
}

/*
 * Entry point installed in the activity component, so the component implements it;
 * Hilt_FragmentActivity casts the component to it and calls injectFragmentActivity.
 */
package com.zalveria.aropay.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FragmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FragmentActivity_GeneratedInjector {
  void injectFragmentActivity(FragmentActivity fragmentActivity);
}

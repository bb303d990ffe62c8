/*
 * Entry point installed in the activity component; Hilt_SplashScreen casts the component to it and
 * calls injectSplashScreen before SplashScreen's onCreate body runs.
 */
package com.zalveria.aropay.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashScreen.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashScreen_GeneratedInjector {
  void injectSplashScreen(SplashScreen splashScreen);
}

package com.zalveria.aropay.activities;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of SplashScreen: the component reaches it through SplashScreen_GeneratedInjector.
 */
public abstract class Hilt_SplashScreen extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((SplashScreen_GeneratedInjector) component).injectSplashScreen(UnsafeCasts.<SplashScreen>unsafeCast(this));
  }
}

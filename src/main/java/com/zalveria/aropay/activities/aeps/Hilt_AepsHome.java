package com.zalveria.aropay.activities.aeps;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of AepsHome: the component reaches it through AepsHome_GeneratedInjector.
 */
public abstract class Hilt_AepsHome extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((AepsHome_GeneratedInjector) component).injectAepsHome(UnsafeCasts.<AepsHome>unsafeCast(this));
  }
}

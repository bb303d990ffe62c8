package com.zalveria.aropay.activities.profile;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of ProfileDetails: the component reaches it through ProfileDetails_GeneratedInjector.
 */
public abstract class Hilt_ProfileDetails extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((ProfileDetails_GeneratedInjector) component).injectProfileDetails(UnsafeCasts.<ProfileDetails>unsafeCast(this));
  }
}

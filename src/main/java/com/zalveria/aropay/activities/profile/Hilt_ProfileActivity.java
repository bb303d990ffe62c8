package com.zalveria.aropay.activities.profile;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of ProfileActivity: the component reaches it through ProfileActivity_GeneratedInjector.
 */
public abstract class Hilt_ProfileActivity extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((ProfileActivity_GeneratedInjector) component).injectProfileActivity(UnsafeCasts.<ProfileActivity>unsafeCast(this));
  }
}

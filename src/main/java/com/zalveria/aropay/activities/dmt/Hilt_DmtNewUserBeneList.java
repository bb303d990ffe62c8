package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of DmtNewUserBeneList: the component reaches it through DmtNewUserBeneList_GeneratedInjector.
 */
public abstract class Hilt_DmtNewUserBeneList extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((DmtNewUserBeneList_GeneratedInjector) component).injectDmtNewUserBeneList(UnsafeCasts.<DmtNewUserBeneList>unsafeCast(this));
  }
}

package com.zalveria.aropay.activities.dmt;

import com.zalveria.aropay.HiltActivityBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of DMTBeneList: the component reaches it through DMTBeneList_GeneratedInjector.
 */
public abstract class Hilt_DMTBeneList extends HiltActivityBase {
  @Override
  protected void inject(Object component) {
    ((DMTBeneList_GeneratedInjector) component).injectDMTBeneList(UnsafeCasts.<DMTBeneList>unsafeCast(this));
  }
}

package com.zalveria.aropay.fragments;

import com.zalveria.aropay.HiltFragmentBase;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's generated base of AnalyticFragment: the component reaches it through AnalyticFragment_GeneratedInjector.
 */
public abstract class Hilt_AnalyticFragment extends HiltFragmentBase {
  @Override
  protected void inject(Object component) {
    ((AnalyticFragment_GeneratedInjector) component).injectAnalyticFragment(UnsafeCasts.<AnalyticFragment>unsafeCast(this));
  }
}

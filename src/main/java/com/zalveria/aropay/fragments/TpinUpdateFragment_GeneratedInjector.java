/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * TpinUpdateFragment instance is handed over for member injection.
 */
package com.zalveria.aropay.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TpinUpdateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TpinUpdateFragment_GeneratedInjector {
  void injectTpinUpdateFragment(TpinUpdateFragment tpinUpdateFragment);
}

/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * PasswordUpdateFragment instance is handed over for member injection.
 */
package com.zalveria.aropay.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordUpdateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasswordUpdateFragment_GeneratedInjector {
  void injectPasswordUpdateFragment(PasswordUpdateFragment passwordUpdateFragment);
}

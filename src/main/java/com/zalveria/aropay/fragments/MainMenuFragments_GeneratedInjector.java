/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * MainMenuFragments instance is handed over for member injection.
 */
package com.zalveria.aropay.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainMenuFragments.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainMenuFragments_GeneratedInjector {
  void injectMainMenuFragments(MainMenuFragments mainMenuFragments);
}

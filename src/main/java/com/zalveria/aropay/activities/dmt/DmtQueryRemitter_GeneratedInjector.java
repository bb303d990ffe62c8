package com.zalveria.aropay.activities.dmt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DmtQueryRemitter.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DmtQueryRemitter_GeneratedInjector {
  void injectDmtQueryRemitter(DmtQueryRemitter dmtQueryRemitter);
}

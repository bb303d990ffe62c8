package com.zalveria.aropay.activities.dmt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QueryRemitter.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QueryRemitter_GeneratedInjector {
  void injectQueryRemitter(QueryRemitter queryRemitter);
}

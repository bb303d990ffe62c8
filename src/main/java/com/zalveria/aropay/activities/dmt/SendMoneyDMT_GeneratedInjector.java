package com.zalveria.aropay.activities.dmt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendMoneyDMT.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SendMoneyDMT_GeneratedInjector {
  void injectSendMoneyDMT(SendMoneyDMT sendMoneyDMT);
}

/*
 * Declares one method that supplies a DQRRequestActivity with its dependencies.
 */
package com.zalveria.aropay.activities.wallet;

public interface DQRRequestActivity_GeneratedInjector {
  void injectDQRRequestActivity(DQRRequestActivity DQRRequestActivity);
}

/*
 * Declares one method that supplies a QRGeneratorActivity with its dependencies.
 */
package com.zalveria.aropay.activities.wallet;

public interface QRGeneratorActivity_GeneratedInjector {
  void injectQRGeneratorActivity(QRGeneratorActivity QRGeneratorActivity);
}

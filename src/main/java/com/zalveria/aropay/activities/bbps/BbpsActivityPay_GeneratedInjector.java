/*
 * Declares the hook Hilt calls to inject a BbpsActivityPay instance.
 */
package com.zalveria.aropay.activities.bbps;

public interface BbpsActivityPay_GeneratedInjector {
  void injectBbpsActivityPay(BbpsActivityPay bbpsActivityPay);
}

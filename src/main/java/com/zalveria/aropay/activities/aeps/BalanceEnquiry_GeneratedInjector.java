/*
 * Declares the hook Hilt calls to inject a BalanceEnquiry instance.
 */
package com.zalveria.aropay.activities.aeps;

public interface BalanceEnquiry_GeneratedInjector {
  void injectBalanceEnquiry(BalanceEnquiry balanceEnquiry);
}

/*
 * Declares the hook Hilt calls to inject a CashWithdrawal instance.
 */
package com.zalveria.aropay.activities.aeps;

public interface CashWithdrawal_GeneratedInjector {
  void injectCashWithdrawal(CashWithdrawal cashWithdrawal);
}

/*
 * Declares one method that supplies a WalletExchange with its dependencies.
 */
package com.zalveria.aropay.activities.wallet;

public interface WalletExchange_GeneratedInjector {
  void injectWalletExchange(WalletExchange WalletExchange);
}

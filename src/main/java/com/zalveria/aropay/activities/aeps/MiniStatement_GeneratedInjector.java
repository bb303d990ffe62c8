/*
 * Declares the hook Hilt calls to inject a MiniStatement instance.
 */
package com.zalveria.aropay.activities.aeps;

public interface MiniStatement_GeneratedInjector {
  void injectMiniStatement(MiniStatement miniStatement);
}

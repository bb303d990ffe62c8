/*
 * Declares the hook Hilt calls to inject a SelectOperator instance.
 */
package com.zalveria.aropay.activities.bbps;

public interface SelectOperator_GeneratedInjector {
  void injectSelectOperator(SelectOperator selectOperator);
}

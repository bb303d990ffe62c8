/*
 * Declares the hook that injects dependencies into a MyCommissionActivity.
 */
package com.zalveria.aropay.activities.profile;

public interface MyCommissionActivity_GeneratedInjector {
  void injectMyCommissionActivity(MyCommissionActivity myCommissionActivity);
}

/*
 * Declares the hook that injects dependencies into a ForgotTpinActivity.
 */
package com.zalveria.aropay.activities.profile;

public interface ForgotTpinActivity_GeneratedInjector {
  void injectForgotTpinActivity(ForgotTpinActivity forgotTpinActivity);
}

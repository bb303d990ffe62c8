/*
 * Callback contract that reports a start message, a boxed Boolean status and a primitive next-step
 * flag.
 */
package com.zalveria.aropay.listeners;

public interface TpinListener {
    void onStart(String msg);

    void onSuccess(Boolean status);

    void check(boolean nextStep);
}

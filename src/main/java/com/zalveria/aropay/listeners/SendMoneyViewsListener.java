/*
 * Callback contract with two no-argument methods, one for starting and one for clearing amount
 * text.
 */
package com.zalveria.aropay.listeners;

public interface SendMoneyViewsListener {

    void onStarted();
    void eraseAmountText();
}

/*
 * Callback contract with two String-taking methods, one for a type change and one for an error.
 */
package com.zalveria.aropay.listeners;

public interface PayoutListener {

    void onTransactionTypeChange(String type);

    void onLimitTypeChange(String error);
}

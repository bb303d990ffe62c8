/*
 * Callback contract with four methods, each receiving one figure as a String.
 */
package com.zalveria.aropay.listeners;

public interface FinanceDetailsListner {

    void GetTodaySale(String data);
    void GetTodayPurchase(String data);
    void GetTodayEarning(String data);
    void GetDMTAwaited(String data);
}

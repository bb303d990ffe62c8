/*
 * Callback contract with six methods, all taking Strings. onOperatorChange takes two Strings, and
 * onDisplayMessage adds an int code.
 */
package com.zalveria.aropay.listeners;

public interface RechargeListner {

    void onStart(String msg);
    void onErrorMessage(String msg);
    void onServerChange(String msg) ;
    void onOperatorChange(String data, String Id) ;
    void onDisplayMessage(String msg, int code);
    void onResetData(String server);
}

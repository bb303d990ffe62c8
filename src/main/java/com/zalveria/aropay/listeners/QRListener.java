/*
 * Callback contract that announces a start message and delivers a QR payload as a String.
 */
package com.zalveria.aropay.listeners;

public interface QRListener {

    void onStart(String msg);
    void GetQRString(String msg);
}

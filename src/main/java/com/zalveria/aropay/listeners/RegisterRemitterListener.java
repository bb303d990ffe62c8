/*
 * Callback contract that signals a start, an error message, or a QueryRemitterResponse paired with
 * an OTP string.
 */
package com.zalveria.aropay.listeners;

import com.zalveria.aropay.responses.QueryRemitterResponse;

public interface RegisterRemitterListener {

    void onstart();
    void onerror(String msg);
    void onboard(QueryRemitterResponse queryRemitterResponse, String otp);
}

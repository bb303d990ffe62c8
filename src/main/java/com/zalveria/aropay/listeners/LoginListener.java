/*
 * Callback contract for a login flow. The success, OTP and TPIN steps each receive the
 * LoginResponse, while the other methods take nothing or a message string.
 */
package com.zalveria.aropay.listeners;

import com.zalveria.aropay.responses.LoginResponse;

public interface LoginListener {

    void onSuccess(LoginResponse loginResponse);

    void otp_verification(LoginResponse loginResponse);

    void tpin_verification(LoginResponse loginResponse);

    void onStarted();

    void onFailure(String message);

    void displayMessage(String message);

    void onChangeFragmentPage(String message);
}

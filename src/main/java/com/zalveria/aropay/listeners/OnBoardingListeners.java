package com.zalveria.aropay.listeners;

import com.zalveria.aropay.responses.TeldeVikMerchant;

/**
 * Onboarding progress callbacks; onCheck pairs a TeldeVikMerchant with a message string.
 */
public interface OnBoardingListeners {
    void onBoardingResponse(String msg, String type);
    void onBegin();
    void onServerChange(String msg, String message);
    void onCheck(TeldeVikMerchant response, String message);
    void onComplete();
    void onFailure(String msg);
}

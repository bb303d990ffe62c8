/*
 * Carries the outcome of checking a beneficiary account: a success flag, a message and a numeric
 * code that is also public.
 */
package com.zalveria.aropay.responses;

/**
 * Reply of the beneficiary account check.
 */
public class BeneficiaryVerifyResponse {
    boolean status;
    public Integer response_code;
    String message;

    public boolean isStatus() {
        return status;
    }

    public Integer getResponse_code() {
        return response_code;
    }

    public String getMessage() {
        return message;
    }
}

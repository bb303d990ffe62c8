/*
 * Carries the outcome of a money transfer: a success flag, a message and a numeric code that is
 * also public.
 */
package com.zalveria.aropay.responses;

/**
 * Reply of a DMT transfer.
 */
public class DMTSendMoneyResponse {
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

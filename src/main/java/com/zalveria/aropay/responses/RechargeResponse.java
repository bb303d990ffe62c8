/*
 * Holds a recharge reply as a success flag and a message, both read-only through getters.
 */
package com.zalveria.aropay.responses;

/**
 * Reply of a recharge request.
 */
public class RechargeResponse {
    boolean status;
    String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

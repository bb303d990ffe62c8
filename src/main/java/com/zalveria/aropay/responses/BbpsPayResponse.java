package com.zalveria.aropay.responses;

/**
 * Reply of a bill payment.
 */
public class BbpsPayResponse {
    boolean status;
    String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

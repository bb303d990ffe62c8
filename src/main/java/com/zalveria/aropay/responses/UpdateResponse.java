package com.zalveria.aropay.responses;

/**
 * Reply of the TPIN, password and cash-collection updates.
 */
public class UpdateResponse {
    boolean status;
    String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

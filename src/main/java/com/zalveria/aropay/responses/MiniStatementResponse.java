package com.zalveria.aropay.responses;

/**
 * Reply of an AEPS mini statement.
 */
public class MiniStatementResponse {
    boolean status;
    String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

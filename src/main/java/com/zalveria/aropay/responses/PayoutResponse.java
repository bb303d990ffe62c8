package com.zalveria.aropay.responses;

/**
 * Reply of the payout calls; bene_id is set when a bank account was added.
 */
public class PayoutResponse {
    boolean status;
    String message;
    String bene_id;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getBene_id() {
        return bene_id;
    }
}

/*
 * Carries the result of adding a beneficiary as a success flag, a message and a numeric code that
 * is also a public field.
 */
package com.zalveria.aropay.responses;

import java.io.Serializable;

/**
 * Reply of the beneficiary registration.
 */
public class AddBeneficiaryResponse implements Serializable {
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

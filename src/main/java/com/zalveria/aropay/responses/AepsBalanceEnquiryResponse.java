package com.zalveria.aropay.responses;

/**
 * Reply of an AEPS balance enquiry, withdrawal or Aadhaar Pay; response_code 1 is a completed transaction.
 */
public class AepsBalanceEnquiryResponse {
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

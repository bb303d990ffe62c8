package com.zalveria.aropay.responses;

/**
 * Reply of the remitter registration and of its OTP request (otp_ref_id).
 */
public class RegisterRemitterResponse {
    boolean status;
    public Integer response_code;
    String message;
    String otp_ref_id;

    public boolean isStatus() {
        return status;
    }

    public Integer getResponse_code() {
        return response_code;
    }

    public String getMessage() {
        return message;
    }

    public String getOtp_ref_id() {
        return otp_ref_id;
    }
}

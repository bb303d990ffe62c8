/*
 * Holds one AEPS transaction reply as read-only values: the status and code, then the
 * acknowledgement, amounts, client reference, bank, last Aadhaar digits and holder name, all kept
 * as strings.
 */
package com.zalveria.aropay.responses;

/**
 * Reply of an AEPS balance enquiry, withdrawal or Aadhaar Pay; response_code 1 is a completed transaction.
 */
public class AepsBalanceEnquiryResponse {
    boolean status;
    /**
     * Boxed Integer, so it stays null when never filled, and comparing it with == 1 would then
     * throw a NullPointerException on unboxing.
     */
    public Integer response_code;
    String message;
    String ackno;
    String amount;
    String balanceamount;
    String clientrefno;
    String bankName;
    String last_aadhar;
    String name;

    public boolean isStatus() {
        return status;
    }

    public Integer getResponse_code() {
        return response_code;
    }

    public String getMessage() {
        return message;
    }

    public String getAckno() {
        return ackno;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalanceamount() {
        return balanceamount;
    }

    public String getClientrefno() {
        return clientrefno;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLast_aadhar() {
        return last_aadhar;
    }

    public String getName() {
        return name;
    }
}

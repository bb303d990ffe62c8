package com.zalveria.aropay.responses;

/**
 * Reply of the remitter query. response_code 1 or 4 means the remitter is registered, 0 that it must be onboarded.
 */
public class QueryRemitterResponse {
    boolean status;
    Integer response_code;
    String message;
    String stateresp;

    public boolean isStatus() {
        return status;
    }

    public Integer getResponse_code() {
        return response_code;
    }

    public String getMessage() {
        return message;
    }

    public String getStateresp() {
        return stateresp;
    }
}

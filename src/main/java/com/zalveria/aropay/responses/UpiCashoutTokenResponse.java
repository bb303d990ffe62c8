/*
 * Holds a token result: a status flag, a numeric response code and five Strings, exposed only
 * through getters.
 */
package com.zalveria.aropay.responses;

public class UpiCashoutTokenResponse {
    /**
     * No constructor or setter is declared, so a new instance keeps false, 0 and null unless
     * something writes the private fields, for example by reflection.
     */
    private boolean status;
    private int response_code;
    private String message;
    private String token;
    private String url;
    private String merchant_code;
    private String reference_id;


    public boolean isStatus() {
        return status;
    }

    public int getResponse_code() {
        return response_code;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public String getMerchant_code() {
        return merchant_code;
    }

    public String getReference_id() {
        return reference_id;
    }
}

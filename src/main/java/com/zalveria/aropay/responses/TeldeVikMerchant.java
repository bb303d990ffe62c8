package com.zalveria.aropay.responses;

/**
 * Reply of Check_Aeps_User: result tells whether the merchant is onboarded on the pipe.
 */
public class TeldeVikMerchant {
    boolean result;
    public String message;
    String merchantcode;
    String partnerid;
    String pipe;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getMerchantcode() {
        return merchantcode;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPipe() {
        return pipe;
    }
}

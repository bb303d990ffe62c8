/*
 * Holds the commission, the charge and a combined charge_commission value for one transaction, all
 * as unparsed strings read through getters.
 */
package com.zalveria.aropay.responses;

/**
 * Commission and charge of one transaction.
 */
public class CommissionResponse {
    String commission;
    String charge;
    String charge_commission;

    public String getCommission() {
        return commission;
    }

    public String getCharge() {
        return charge;
    }

    public String getCharge_commission() {
        return charge_commission;
    }
}

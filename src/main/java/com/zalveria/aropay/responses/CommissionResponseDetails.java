/*
 * Holds one commission plan row with its id, plan, commission, charge and type as strings; there
 * are no setters, so outside the package its values are read-only.
 */
package com.zalveria.aropay.responses;

/**
 * One row of the commission plan.
 */
public class CommissionResponseDetails {
    String id;
    String plan;
    String commission;
    String charge;
    String type;

    public String getId() {
        return id;
    }

    public String getPlan() {
        return plan;
    }

    public String getCommission() {
        return commission;
    }

    public String getCharge() {
        return charge;
    }

    public String getType() {
        return type;
    }
}

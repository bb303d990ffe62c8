/*
 * Holds one DTH plan as five read-only strings: rs, a description, validity, plan name and last
 * update, with no parsing of amounts or dates.
 */
package com.zalveria.aropay.responses;

/**
 * One DTH plan.
 */
public class ViewPlanResponse {
    String rs;
    String desc;
    String validity;
    String plan_name;
    String last_update;

    public String getRs() {
        return rs;
    }

    public String getDesc() {
        return desc;
    }

    public String getValidity() {
        return validity;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getLast_update() {
        return last_update;
    }
}

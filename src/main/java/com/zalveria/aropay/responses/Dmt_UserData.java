/*
 * Describes one remitter: the reply's status and message, its id, name and mobile, and an overall
 * available limit plus three per-bank limits. Every limit is a string, so it has to be parsed
 * before any arithmetic.
 */
package com.zalveria.aropay.responses;

/**
 * One remitter with its limits.
 */
public class Dmt_UserData {
    boolean status;
    String message;
    /**
     * Id, status and message have getters but no setters, so they keep the values the object was
     * filled with, while name, mobile and the four limits can be overwritten.
     */
    String id;
    String name;
    String mobile;
    String available_limit;
    String bank1_limit;
    String bank2_limit;
    String bank3_limit;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvailable_limit() {
        return available_limit;
    }

    public void setAvailable_limit(String available_limit) {
        this.available_limit = available_limit;
    }

    public String getBank1_limit() {
        return bank1_limit;
    }

    public void setBank1_limit(String bank1_limit) {
        this.bank1_limit = bank1_limit;
    }

    public String getBank2_limit() {
        return bank2_limit;
    }

    public void setBank2_limit(String bank2_limit) {
        this.bank2_limit = bank2_limit;
    }

    public String getBank3_limit() {
        return bank3_limit;
    }

    public void setBank3_limit(String bank3_limit) {
        this.bank3_limit = bank3_limit;
    }
}

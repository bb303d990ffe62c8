/*
 * Read-only holder with no setters; the three getters return the fields unchanged.
 */
package com.zalveria.aropay.model;

/**
 * One payout bank account.
 */
public class AccountModel {
    String beneid;
    String name;
    String account;

    public String getBeneid() {
        return beneid;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }
}

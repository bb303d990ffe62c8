/*
 * Read-only holder of a bank's id, name and IFSC code; the getters return the fields unchanged.
 */
package com.zalveria.aropay.model;

/**
 * One DMT bank.
 */
public class BankModel {
    String bankid;
    String bankname;
    String ifsccode;

    public String getBankid() {
        return bankid;
    }

    public String getBankname() {
        return bankname;
    }

    public String getIfsccode() {
        return ifsccode;
    }
}

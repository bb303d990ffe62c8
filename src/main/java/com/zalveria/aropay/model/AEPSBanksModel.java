package com.zalveria.aropay.model;

/**
 * One AEPS bank with its IIN.
 */
public class AEPSBanksModel {
    String bankname;
    String iinno;

    public String getBankname() {
        return bankname;
    }

    public String getIinno() {
        return iinno;
    }
}

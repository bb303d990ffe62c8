/*
 * Holds one beneficiary account of a remitter with its id, name, account number, bank, IFSC and
 * verification text, and is Serializable so the whole object can be written out in one piece.
 */
package com.zalveria.aropay.responses;

import java.io.Serializable;

/**
 * One beneficiary of a remitter. verified reads "Verified" once the account name was checked.
 */
public class BeneficiaryBank implements Serializable {
    String bene_id;
    String name;
    String accno;
    /**
     * The only public field; unlike name or account number it has no setter, so outside the
     * package it can change only by direct assignment, and verified cannot change at all.
     */
    public String bankname;
    String ifsc;
    String verified;

    public String getBene_id() {
        return bene_id;
    }

    public void setBene_id(String bene_id) {
        this.bene_id = bene_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccno() {
        return accno;
    }

    public void setAccno(String accno) {
        this.accno = accno;
    }

    public String getBankname() {
        return bankname;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public String getVerified() {
        return verified;
    }
}

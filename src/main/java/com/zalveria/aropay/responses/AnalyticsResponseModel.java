/*
 * Describes one transaction in the analytics history, with every value, amount and date included,
 * kept as a plain string with no parsing or checking. Setters exist for the id, amount, words,
 * date and status, but type and logo can only be read, so those two keep whatever they held when
 * the object was filled.
 */
package com.zalveria.aropay.responses;

/**
 * One transaction of the analytics history; logo is an image URI.
 */
public class AnalyticsResponseModel {
    String txn_id;
    String type;
    String amount;
    String amount_in_word;
    String date;
    String status;
    String logo;

    public String getTxn_id() {
        return txn_id;
    }

    public void setTxn_id(String txn_id) {
        this.txn_id = txn_id;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_in_word() {
        return amount_in_word;
    }

    public void setAmount_in_word(String amount_in_word) {
        this.amount_in_word = amount_in_word;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLogo() {
        return logo;
    }
}

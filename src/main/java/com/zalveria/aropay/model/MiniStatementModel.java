package com.zalveria.aropay.model;

/**
 * One row of an AEPS mini statement, shown with mini_statement_layout.
 */
public class MiniStatementModel {
    String date;
    String txnType;
    String amount;
    String narration;

    public String getDate() {
        return date;
    }

    public String getTxnType() {
        return txnType;
    }

    public String getAmount() {
        return amount;
    }

    public String getNarration() {
        return narration;
    }
}

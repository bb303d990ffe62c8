/*
 * Wraps a mini-statement reply: a success flag, a message and the MiniStatementModel rows; the
 * getter hands back the stored list itself, which stays null if never filled.
 */
package com.zalveria.aropay.responses;

import com.zalveria.aropay.model.MiniStatementModel;

import java.util.List;

/**
 * Reply of an AEPS mini statement.
 */
public class MiniStatementResponse {
    boolean status;
    String message;
    List<MiniStatementModel> ministatement;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MiniStatementModel> getMinistatement() {
        return ministatement;
    }
}

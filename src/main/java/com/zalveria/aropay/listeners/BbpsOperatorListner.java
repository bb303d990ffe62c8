/*
 * Callback contract that announces a start message and receives an ArrayList of
 * BbpsOperatorResponse entries.
 */
package com.zalveria.aropay.listeners;

import com.zalveria.aropay.responses.BbpsOperatorResponse;

import java.util.ArrayList;

public interface BbpsOperatorListner {
    void onStart(String msg);

    void setOperators(ArrayList<BbpsOperatorResponse> response);
}

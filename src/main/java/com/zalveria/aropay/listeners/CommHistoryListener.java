/*
 * Callback contract that announces a start message and delivers a list of
 * CommissionResponseDetails.
 */
package com.zalveria.aropay.listeners;

import com.zalveria.aropay.responses.CommissionResponseDetails;

import java.util.List;

public interface CommHistoryListener {

    void onStart(String msg);

    void oncommBrought(List<CommissionResponseDetails> data);
}

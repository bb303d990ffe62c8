/*
 * Callback contract that reports a start message, a message with an int code, or a finished
 * BbpsFetchResponse.
 */
package com.zalveria.aropay.listeners;

import com.zalveria.aropay.responses.BbpsFetchResponse;

public interface BbpsFetchPayListener {

    void onStarted(String msg);

    void DisplayMsg(String msg, int code);

    void onSuccess(BbpsFetchResponse bbpsFetchResponse);
}

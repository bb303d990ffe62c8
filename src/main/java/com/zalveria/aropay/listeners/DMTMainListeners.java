/*
 * Callback contract that signals a start and delivers either a Dmt_UserData list or an error
 * message.
 */
package com.zalveria.aropay.listeners;

import com.zalveria.aropay.responses.Dmt_UserData;

import java.util.List;

public interface DMTMainListeners {

    void initiateStart();
    void setWholeRecycler(List<Dmt_UserData> data);
    void setErrorInFetch(String message);
}

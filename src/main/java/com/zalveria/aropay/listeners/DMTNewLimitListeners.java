/*
 * Callback contract that signals a start and receives one Dmt_UserData or an error message.
 */
package com.zalveria.aropay.listeners;

import com.zalveria.aropay.responses.Dmt_UserData;

public interface DMTNewLimitListeners {

    void initiateStart();
    void setLimitData(Dmt_UserData data);
    void setErrorInFetch(String message);
}

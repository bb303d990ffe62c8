/*
 * Callback contract that signals a start and delivers a GetMatmUserResponse.
 */
package com.zalveria.aropay.listeners;

import com.zalveria.aropay.responses.GetMatmUserResponse;

public interface MatmUserListener {

    void onStarted();
    void onSuccess(GetMatmUserResponse getMatmUserResponse);
}

/*
 * Callback contract that matches AnalyticOperationListener method for method. Three calls carry an
 * AnalyticsResponseModel with a View or MaterialButton, and resetAllData takes nothing.
 */
package com.zalveria.aropay.listeners;

import android.view.View;

import com.zalveria.aropay.responses.AnalyticsResponseModel;
import com.google.android.material.button.MaterialButton;

public interface CommOperationListener {
    void checkMyDetailsOf(View view, AnalyticsResponseModel responseModel);

    void updateMyDetailsOf(View view, AnalyticsResponseModel responseModel);

    void resetAllData();

    void observerData( MaterialButton view, AnalyticsResponseModel data);
}

/*
 * Callback contract for analytics entries. Two methods take a View with an AnalyticsResponseModel,
 * one takes a MaterialButton with an AnalyticsResponseModel, and resetAllData takes no arguments.
 */
package com.zalveria.aropay.listeners;

import android.view.View;

import com.zalveria.aropay.responses.AnalyticsResponseModel;
import com.google.android.material.button.MaterialButton;

public interface AnalyticOperationListener {

    void checkMyDetailsOf(View view, AnalyticsResponseModel responseModel);

    void updateMyDetailsOf(View view, AnalyticsResponseModel responseModel);

    void resetAllData();

    void observerData( MaterialButton view, AnalyticsResponseModel data);
}

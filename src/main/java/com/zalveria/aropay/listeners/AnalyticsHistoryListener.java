/*
 * Callback contract for a load that reports start, completion and failure as text messages, and
 * delivers lists of AnalyticsResponseModel or HistoryModel.
 */
package com.zalveria.aropay.listeners;

import com.zalveria.aropay.model.HistoryModel;
import com.zalveria.aropay.responses.AnalyticsResponseModel;

import java.util.List;

public interface AnalyticsHistoryListener {

    void onStart(String msg);

    void onComplete(String msg);

    void onFailure(String msg);

    void onAnalyticsBrought(List<AnalyticsResponseModel> data);

    void onHistoryBrought(List<HistoryModel> data);
}

/*
 * Callback contract for beneficiary history. Two methods take only a shimmer flag, and three take
 * a view plus the BeneficiaryHistoryResponse it shows.
 */
package com.zalveria.aropay.listeners;

import android.view.View;

import com.zalveria.aropay.responses.BeneficiaryHistoryResponse;

public interface BeneficiaryHistoryListener {

    void notifierScreen(boolean showShimmer);
    void bringAllOverHistoryAgain(boolean showShimmer);
    void clickOnMoreInfo(View view, BeneficiaryHistoryResponse data);
    void clickOnUpdateInfo(View view, BeneficiaryHistoryResponse data);
    void clickOnRefund(View view, BeneficiaryHistoryResponse data);
}

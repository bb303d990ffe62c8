/*
 * Callback contract for beneficiary rows with four methods. Each receives the tapped view and the
 * BeneficiaryBank it belongs to.
 */
package com.zalveria.aropay.listeners;

import android.view.View;

import com.zalveria.aropay.responses.BeneficiaryBank;

public interface BeneficiaryClickListener {

    void onItemClicked(View view, BeneficiaryBank data);

    void onVerifyaccount(View view, BeneficiaryBank data);

    void onDeleteaccount(View view, BeneficiaryBank data);

    void onMoreClickListener(View view, BeneficiaryBank data);
}

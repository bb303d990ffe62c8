/*
 * Callback contract that hands the implementer a view together with its AEPSBanksModel.
 */
package com.zalveria.aropay.listeners;

import android.view.View;

import com.zalveria.aropay.model.AEPSBanksModel;

public interface AepsBankListener {

    void selectedAepsBanks(View view, AEPSBanksModel currentBank);
}

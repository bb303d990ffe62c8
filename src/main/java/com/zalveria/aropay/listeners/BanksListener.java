/*
 * Callback contract that hands the implementer a view together with its BankModel.
 */
package com.zalveria.aropay.listeners;

import android.view.View;

import com.zalveria.aropay.model.BankModel;

public interface BanksListener {

    void selectedBanks(View view, BankModel bankModel);
}

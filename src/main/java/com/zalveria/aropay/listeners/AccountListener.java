/*
 * Callback contract that hands the implementer a view together with its AccountModel.
 */
package com.zalveria.aropay.listeners;

import android.view.View;

import com.zalveria.aropay.model.AccountModel;

public interface AccountListener {
    void selectedAccount(View view, AccountModel currentBank);
}

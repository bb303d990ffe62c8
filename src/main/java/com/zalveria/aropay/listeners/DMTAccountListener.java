/*
 * Callback contract for DMT user rows. Each of its three methods receives the view and its
 * Dmt_UserData.
 */
package com.zalveria.aropay.listeners;

import android.view.View;

import com.zalveria.aropay.responses.Dmt_UserData;

public interface DMTAccountListener {

    void onAccountClick(View v, Dmt_UserData data);
    void onRefreshClick(View v, Dmt_UserData data);
    void onDeleteClick(View v, Dmt_UserData data);
}

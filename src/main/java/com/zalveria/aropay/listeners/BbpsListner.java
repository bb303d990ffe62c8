package com.zalveria.aropay.listeners;

import android.view.View;

/**
 * Hands back an operator name plus its TeldevikOperatorID, both as Strings.
 */
public interface BbpsListner {

    void Selected_Operator(View v, String operator, String TeldevikOperatorID);
}

/*
 * Single-method callback contract that receives an Android Context from its caller.
 */
package com.zalveria.aropay.listeners;

import android.content.Context;

public interface ActivityListener {

    void ActivityCall(Context context);
}

/*
 * Single-method callback contract that receives an Android Context on start.
 */
package com.zalveria.aropay.listeners;

import android.content.Context;

public interface UPIListener {


    void onStart(Context context);

}

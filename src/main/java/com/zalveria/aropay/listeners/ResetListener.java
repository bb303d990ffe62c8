/*
 * Single-method callback contract that receives one boolean flag about resetting required data.
 */
package com.zalveria.aropay.listeners;

public interface ResetListener {

    void resetRequiredData(boolean yes);
}

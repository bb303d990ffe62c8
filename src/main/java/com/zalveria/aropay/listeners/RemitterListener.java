/*
 * Single-method callback contract that receives a date as a String.
 */
package com.zalveria.aropay.listeners;

public interface RemitterListener {
    void dateSetter(String date);
}

/*
 * Single-method callback contract that receives a bank name as a plain String.
 */
package com.zalveria.aropay.listeners;

public interface BankNameListener {

    void setBankName(String name);
}

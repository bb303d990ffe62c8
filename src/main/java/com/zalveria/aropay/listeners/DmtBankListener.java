/*
 * Callback contract for a bank list fetch. It carries start, completion and error messages, plus
 * an ArrayList of BankModel results.
 */
package com.zalveria.aropay.listeners;

import com.zalveria.aropay.model.BankModel;

import java.util.ArrayList;

public interface DmtBankListener {

    void onStarted(String msg);

    void setAllBanks(ArrayList<BankModel> bankModelArrayList);

    void onCompleted(String msg);

    void onError(String msg);
}

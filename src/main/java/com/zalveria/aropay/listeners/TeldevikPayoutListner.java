/*
 * Callback contract for payouts. It carries status messages, some with an int code, an OTP string,
 * a finished PayoutResponse, and an ArrayList of AccountModel entries.
 */
package com.zalveria.aropay.listeners;

import com.zalveria.aropay.model.AccountModel;
import com.zalveria.aropay.responses.PayoutResponse;

import java.util.ArrayList;

public interface TeldevikPayoutListner {

        void onStart(String msg);
        void onErrorMessage(String msg);

        void onotpsend(String msg, int code) ;
        void datachange(String otp) ;

        void onDisplayMessage(String msg, int code);
        void onSuccess(PayoutResponse data);

        void setAllAccount(ArrayList<AccountModel> accountModelArrayList) ;

}

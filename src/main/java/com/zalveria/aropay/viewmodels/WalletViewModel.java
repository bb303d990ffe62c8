/*
 * Handles wallet actions on the screen: moving AePS balance into the wallet, and requesting static
 * or amount-based QR codes through WalletRepository. The public string fields hold user input. The
 * listener fields are passed to the repository exactly as they are at the moment of each call.
 */
package com.zalveria.aropay.viewmodels;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.zalveria.aropay.listeners.QRListener;
import com.zalveria.aropay.listeners.ResetListener;
import com.zalveria.aropay.listeners.UPIListener;
import com.zalveria.aropay.repositories.WalletRepository;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MyAlertUtils;

import javax.inject.Inject;

public class WalletViewModel extends ViewModel {
    /**
     * Holds the elapsedRealtime, in milliseconds, of the last tap that reached the balance
     * comparison; its starting value of 0 lets the first tap through.
     */
    private long mLastClickTime = 0;
    public String amount="";
    public String transaction_id="";
    public String remarks="";
    public String upi_id="";
    public QRListener qrListener;
    public UPIListener upiListener;
    public String upiamount="";

    public ResetListener resetListener = null;
    public WalletRepository walletRepository;
    User user;
    Context context;

    @Inject
    public WalletViewModel(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
    }




    /**
     * Reads the stored user from Room on the calling thread, then checks in order that the balance
     * is present and non-empty, an amount was entered, the tap is outside the debounce window,
     * both values parse, and the balance covers the amount. A null balance ends the method without
     * any message.
     */
    public void onFundExchangeClick(View v) {
        AppDatabase appDatabase = AppDatabase.getAppDatabase(v.getContext());
        user = appDatabase.getUserDao().getRegularUser();
        if(user.getAepsbalance()!=null) {
            if (user.getAepsbalance().isEmpty()) {
                MyAlertUtils.showServerAlertDialog(v.getContext(), "Not Enough AePS Balance");
            } else {
                if (amount.isEmpty()) {
                    MyAlertUtils.showServerAlertDialog(v.getContext(), "Provide valid amount");
                } else {
                    // Ignore repeated taps within one second
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    // Commas are removed from the balance only. For example, "1,250.50" becomes
                    // 1250.50, so an amount of 1250.50 passes and 1300 shows the balance alert; an
                    // amount typed as "1,000" fails to parse.
                    String AepsBal = user.getAepsbalance().replace(",", "");
                    double leftBal;
                    double currAmount;
                    try {
                        leftBal = Double.parseDouble(AepsBal);
                        currAmount = Double.parseDouble(amount);
                    } catch (NumberFormatException e) {
                        MyAlertUtils.showServerAlertDialog(v.getContext(), "Provide valid amount");
                        // Returning here leaves mLastClickTime unchanged, so the user can retry at
                        // once with a corrected amount.
                        return;
                    }
                    if (leftBal < currAmount) {
                        MyAlertUtils.showServerAlertDialog(v.getContext(), "Not Enough AePS Balance");
                    } else {
                        walletRepository.exchangeWallet(v.getContext(), amount, resetListener);
                    }
                    // This runs after both the alert and the exchange, so any tap within one
                    // second of either one is ignored.
                    mLastClickTime = SystemClock.elapsedRealtime();
                }
            }
        }
    }

    public void QRGeneratorCall(Context context, String userid, String urltoken){
        walletRepository.QR_Generator(context,userid,urltoken,qrListener);

    }

    /**
     * Only an empty amount is rejected here; any other text, even non-numeric text, is passed to
     * DQR_Generator unchanged.
     */
    public void Dynamic_QR_Request(View view){
        if(upiamount.isEmpty()){
            MyAlertUtils.showServerAlertDialog(view.getContext(), "Please Enter valid Amount");
        }
        else{
            walletRepository.DQR_Generator(view.getContext(),upiamount,qrListener);
        }


    }

}

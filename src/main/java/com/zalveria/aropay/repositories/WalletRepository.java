/*
 * Handles the wallet exchange and QR code requests. Each method builds a RetrofitAPIServices from
 * RetrofitInstance, runs the call on the io scheduler and handles the reply on the main thread.
 * exchangeWallet reports through progress and alert dialogs and a ResetListener. The two QR
 * methods build their requests and pass them to showQr, which opens progress through
 * QRListener.onStart and then returns the QR string or shows an alert. exchangeWallet and
 * DQR_Generator read the stored regular user for credentials, while QR_Generator takes the user id
 * and token from the caller.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;

import com.zalveria.aropay.GetProvider;
import com.zalveria.aropay.R;
import com.zalveria.aropay.listeners.QRListener;
import com.zalveria.aropay.listeners.ResetListener;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.responses.QRGeneratorResponse;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MyAlertUtils;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * AePS-to-main wallet exchange and the static and amount QR codes. Dialogs open on the context
 * each call passes.
 */
public class WalletRepository {

    /**
     * Reassigned per request; it only holds the latest service.
     */
    public RetrofitAPIServices retrofitAPIServices;
    public AppDatabase appDatabase;
    Context context;

    @Inject
    public WalletRepository(@ApplicationContext Context context) {
        this.context = context;
        appDatabase = AppDatabase.getAppDatabase(context);
    }

    /**
     * On success the screen is told to clear its form.
     */
    public void exchangeWallet(Context context, String amount, ResetListener resetListener) {
        User user = appDatabase.getUserDao().getRegularUser();
        // The progress dialog is dismissed first on both outcomes, before the result dialog opens.
        MyAlertUtils.showProgressAlertDialog(context);
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        // Sends the stored mobile, password and token with the amount, plus the device IP and
        // model from GetProvider.
        retrofitAPIServices.ExchangeWallet(user.getMobile(), user.getPassword(), user.getToken(), amount,
                        GetProvider.getLocalIpAddress(), GetProvider.getDeviceModel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MyAlertUtils.dismissAlertDialog();
                    if (response.isStatus()) {
                        MyAlertUtils.showAlertDialog(context, "Success", response.getMessage(), R.drawable.success);
                        // resetRequiredData(true) runs only after a true status; a false status or
                        // an error leaves the form as it is.
                        resetListener.resetRequiredData(true);
                    } else {
                        MyAlertUtils.showAlertDialog(context, "Failed", response.getMessage(), R.drawable.failed);
                    }
                }, e -> {
                    MyAlertUtils.dismissAlertDialog();
                    // The exception message follows a fixed prefix, "Failed due to", and a line
                    // break.
                    MyAlertUtils.showServerAlertDialog(context, "Failed due to\n" + e.getMessage());
                });
    }

    /**
     * Does not read Room; the caller supplies userid and token.
     */
    public void QR_Generator(Context context, String userid, String token, QRListener qrListener) {
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        showQr(context, retrofitAPIServices.QR_Generator_Request(userid, token), qrListener);
    }

    public void DQR_Generator(Context context, String amount, QRListener qrListener) {
        User user = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        // The amount goes to the DQR request together with the stored id and token.
        showQr(context, retrofitAPIServices.DQR_Generator_Request(user.getId(), user.getToken(), amount), qrListener);
    }

    private void showQr(Context context, Observable<QRGeneratorResponse> request, QRListener qrListener) {
        // onStart is the only progress call made here. After it, the listener hears again only
        // through GetQRString when the status is true; other outcomes go to an alert dialog on the
        // context.
        qrListener.onStart("Please wait");
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isStatus()) {
                        // getQR() is passed on as returned; nothing here checks it for null or
                        // empty.
                        qrListener.GetQRString(response.getQR());
                    } else {
                        MyAlertUtils.showServerAlertDialog(context, response.getMessage());
                    }
                }, e -> MyAlertUtils.showServerAlertDialog(context, "Failed due to\n" + e.getMessage()));
    }
}

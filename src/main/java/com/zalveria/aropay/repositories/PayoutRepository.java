/*
 * Calls the payout endpoints to add a bank account, upload account documents, list accounts, make
 * a transfer and request an OTP. All but the OTP call pass the caller's gate string to the server.
 * The constructor writes the stored user's token into the static RetrofitInstance.token. Each call
 * begins with onStart("Please wait") at subscription and sends transport failures to
 * onErrorMessage. For responses with a status flag, a false status goes to onDisplayMessage with
 * the failed icon. Adding a bank and uploading documents call onSuccess 2000 ms after the success
 * message, while a transfer calls it at once.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;
import android.os.Handler;

import com.zalveria.aropay.GetProvider;
import com.zalveria.aropay.R;
import com.zalveria.aropay.listeners.TeldevikPayoutListner;
import com.zalveria.aropay.model.AccountModel;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.responses.PayoutResponse;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Payout bank accounts, documents, transfers and OTP. Every method reads the user again and
 * creates a fresh service, and results reach TeldevikPayoutListner on the main thread.
 */
public class PayoutRepository {

    /**
     * Public and replaced by every method call, so it holds whichever service the latest call
     * built.
     */
    public RetrofitAPIServices retrofitAPIServices;
    /**
     * Kept from construction; every method uses it to read the user again.
     */
    public AppDatabase appDatabase;
    /**
     * Read only in the constructor, for its token.
     */
    User user;
    Context context;

    /**
     * The user read is synchronous on the calling thread. The static token it sets overwrites any
     * value an earlier repository left in RetrofitInstance.
     */
    @Inject
    public PayoutRepository(@ApplicationContext Context context) {
        appDatabase = AppDatabase.getAppDatabase(context);
        this.context = context;
        user = appDatabase.getUserDao().getRegularUser();
        RetrofitInstance.token = user.getToken();
    }

    /**
     * Adds a payout bank account for the stored user. The request sends id, mobile, bank, name,
     * account, IFSC and then gate, last, even though gate is the first parameter here.
     */
    public void Payout_Add_Bank(String gate, String bank, String name, String acc, String ifsc, TeldevikPayoutListner dmtListener) {
        User user = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.payout_add_bank(
                user.getId(), user.getMobile(), bank, name, acc, ifsc, gate
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayoutResponse>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        dmtListener.onStart("Please wait");
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull PayoutResponse payoutResponse) {
                        // The success message is shown at once and onSuccess follows 2000 ms
                        // later. new Handler() uses the current thread's looper, which is the main
                        // looper because observeOn moved this callback to the main thread.
                        if (payoutResponse.isStatus()) {
                            dmtListener.onDisplayMessage(payoutResponse.getMessage(), R.drawable.success);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dmtListener.onSuccess(payoutResponse);
                                }
                            }, 2000);
                        } else {
                            // On a false status the listener only sees the message with the failed
                            // icon; onSuccess is not called.
                            dmtListener.onDisplayMessage(payoutResponse.getMessage(), R.drawable.failed);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        dmtListener.onErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Sends type, bank_acc, pan, passbook, front and back as strings, with the user's id and
     * mobile first and gate last. Success and failure handling match Payout_Add_Bank, including
     * the 2000 ms delay before onSuccess.
     */
    public void Payout_Upload_Document(String gate, String type, String bank_acc, String pan, String passbook, String front, String back, TeldevikPayoutListner dmtListener) {
        User user = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.payout_upload_document(
                user.getId(), user.getMobile(), type, bank_acc, pan, passbook, front, back, gate
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayoutResponse>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        dmtListener.onStart("Please wait");
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull PayoutResponse payoutResponse) {
                        if (payoutResponse.isStatus()) {
                            dmtListener.onDisplayMessage(payoutResponse.getMessage(), R.drawable.success);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dmtListener.onSuccess(payoutResponse);
                                }
                            }, 2000);

                        } else {
                            dmtListener.onDisplayMessage(payoutResponse.getMessage(), R.drawable.failed);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        dmtListener.onErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fetches accounts by mobile and gate only, without the user id, and passes each emitted list
     * to setAllAccount. No callback marks completion, so the listener learns that loading ended
     * only through setAllAccount or onErrorMessage.
     */
    public void Payout_Get_Account_List(String gate, TeldevikPayoutListner dmtListener) {
        User user = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.payout_get_list(user.getMobile(), gate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<AccountModel>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        dmtListener.onStart("Please wait");
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ArrayList<AccountModel> AccountModel) {
                        dmtListener.setAllAccount(AccountModel);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        dmtListener.onErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends a payout with the user's id, mobile, status and token, plus the local IP address and
     * device model read at call time. lat and lon come from the caller, not from UtilHolder.
     */
    public void Payout_Do_Transaction(String gate_type, String bank_account, String amount, String tpin, String lat, String lon, TeldevikPayoutListner dmtListener) {

        User user = appDatabase.getUserDao().getRegularUser();
        String ipaddress = GetProvider.getLocalIpAddress();
        String device = GetProvider.getDeviceModel();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        // The service expects ipaddress before device, with gate_type last.
        retrofitAPIServices
                .payout_do_transaction(
                        user.getId(),
                        user.getMobile(),
                        user.getUserstatus(),
                        user.getToken(),
                        bank_account, amount, tpin, ipaddress, device, lat, lon, gate_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayoutResponse>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        dmtListener.onStart("Please wait");
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull PayoutResponse payoutResponse) {
                        // Unlike the add and upload calls, onSuccess runs right after the success
                        // message, with no delay.
                        if (payoutResponse.isStatus()) {

                            dmtListener.onDisplayMessage(payoutResponse.getMessage(), R.drawable.success);
                            dmtListener.onSuccess(payoutResponse);
                        } else {
                            dmtListener.onDisplayMessage(payoutResponse.getMessage(), R.drawable.failed);
                        }

                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        dmtListener.onErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Requests an OTP using only the stored user's id and mobile. No gate or other input is sent.
     */
    public void Payout_Send_otp(TeldevikPayoutListner dmtListener) {

        User user = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices
                .Payout_Send_otp(
                        user.getId(),
                        user.getMobile())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayoutResponse>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        dmtListener.onStart("Please wait");
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull PayoutResponse payoutResponse) {
                        // Only a sent OTP goes through onotpsend (it shows the OTP field); a refusal is
                        // only shown. Transport failures use onErrorMessage instead.
                        if (payoutResponse.isStatus()) {

                            dmtListener.onotpsend(payoutResponse.getMessage(), R.drawable.success);

                        } else {
                            dmtListener.onDisplayMessage(payoutResponse.getMessage(), R.drawable.failed);
                        }

                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        dmtListener.onErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}

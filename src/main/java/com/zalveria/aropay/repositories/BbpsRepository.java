/*
 * Runs three bill-payment network calls (operator list, bill fetch and bill pay) and hands their
 * results to listener callbacks on the main thread. The constructor loads the stored regular user
 * and copies its token into RetrofitInstance. Each method then reads that user again, builds a
 * fresh service from RetrofitInstance.Retrofitclient() and sends the user's id and token with the
 * request. Every call subscribes on the io scheduler and observes on the Android main thread, so
 * listeners and the Toast run on the UI thread. Fetch and pay report through BbpsFetchPayListener,
 * and the operator lookup reports through BbpsOperatorListner.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.zalveria.aropay.GetProvider;
import com.zalveria.aropay.R;
import com.zalveria.aropay.listeners.BbpsFetchPayListener;
import com.zalveria.aropay.listeners.BbpsOperatorListner;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.responses.BbpsFetchResponse;
import com.zalveria.aropay.responses.BbpsOperatorResponse;
import com.zalveria.aropay.responses.BbpsPayResponse;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MyAlertUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class BbpsRepository {
    public AppDatabase appDatabase;
    public RetrofitAPIServices retrofitAPIServices;
    /**
     * Kept so a failed operator request can show its error as a Toast.
     */
    Context context;
    User user;

    @Inject
    public BbpsRepository(Context context) {
        appDatabase = AppDatabase.getAppDatabase(context);
        this.context = context;
        user = appDatabase.getUserDao().getRegularUser();
        // A regular user must already be stored when this repository is built, because its token
        // is read here and becomes the shared RetrofitInstance token.
        RetrofitInstance.token = user.getToken();
    }

    /**
     * Fetches the operators for a service and server. onStart fires when the subscription begins,
     * and the whole list goes to setOperators in one onNext. A failure dismisses the shared alert
     * dialog and shows the error text as a Toast, with no listener callback.
     */
    public void Get_Bbps_Operator(String service, String server, BbpsOperatorListner bbpsOperatorListner) {
        // Read again here, so the id and token sent are the ones stored at call time, not the ones
        // seen at construction.
        User user = appDatabase.getUserDao().getRegularUser();
        // The service is rebuilt on every call and stored in the public field, replacing any
        // earlier instance.
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);

        retrofitAPIServices.Get_Bbps_Operator(user.getId(), user.getToken(), service, server).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<BbpsOperatorResponse>>() {
                    @Override
                    public void onSubscribe(@NonNull @io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        bbpsOperatorListner.onStart("Please wait");
                    }

                    @Override
                    public void onNext(@NonNull @io.reactivex.rxjava3.annotations.NonNull ArrayList<BbpsOperatorResponse> bbpsOperatorResponseArrayList) {

                        bbpsOperatorListner.setOperators(bbpsOperatorResponseArrayList);
                    }

                    @Override
                    public void onError(@NonNull @io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        MyAlertUtils.dismissAlertDialog();
                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Requests a bill for an account. The amount and location strings pass through unchanged, and
     * the stored user's mobile number is added to the request.
     */
    public void Bbps_Bill_Fetch(String service,
                                String operator,
                                String account,
                                String amount,
                                String latitute,
                                String longitute,
                                String server,
                                BbpsFetchPayListener bbpsFetchPayListener) {
        User user = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.bbps_bill_fetch( user.getId(), user.getToken(), user.getMobile(), operator, account, amount, latitute, longitute, service, server).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BbpsFetchResponse>() {
                    @Override
                    public void onSubscribe(@NonNull @io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        bbpsFetchPayListener.onStarted("Please wait");
                    }

                    @Override
                    public void onNext(@NonNull @io.reactivex.rxjava3.annotations.NonNull BbpsFetchResponse bbpsFetchResponse) {
                        // Only a status string equal to "2" counts as a fetched bill and reaches
                        // onSuccess. Any other value, such as "1", falls to the else branch and
                        // shows the server message with the failed icon.
                        if (bbpsFetchResponse.isStatus().equals("2")) {
                            bbpsFetchPayListener.onSuccess(bbpsFetchResponse);
                        } else {
                            bbpsFetchPayListener.DisplayMsg(bbpsFetchResponse.getMsg(), R.drawable.failed);
                        }
                    }

                    @Override
                    public void onError(@NonNull @io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Any error from the request goes through the same DisplayMsg path as a
                        // rejected fetch, using the exception message.
                        bbpsFetchPayListener.DisplayMsg(e.getMessage(), R.drawable.failed);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pays a bill, sending the fetch id, customer details, dates and tpin along with the user's
     * id, token and mobile. The device's local IP address and model are taken from GetProvider at
     * call time.
     */
    public void Bbps_Bill_Pay(String service,
                              String operator,
                              String account,
                              String customername,
                              String bilduedate,
                              String billdate,
                              String amount,
                              String fetchbillid,
                              String tpin,
                              String latitude,
                              String longitude,
                              String server,
                              BbpsFetchPayListener bbpsFetchPayListener) {
        User user = appDatabase.getUserDao().getRegularUser();
        String ip_address= GetProvider.getLocalIpAddress();
        String device_no= GetProvider.getDeviceModel();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.bbps_bill_pay( user.getId(), user.getToken(), operator, user.getMobile(), account, customername, bilduedate, billdate, amount, fetchbillid, tpin, service, ip_address, device_no, latitude, longitude, server).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BbpsPayResponse>() {
                    @Override
                    public void onSubscribe(@NonNull @io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        bbpsFetchPayListener.onStarted("Please wait");
                    }

                    @Override
                    public void onNext(@NonNull @io.reactivex.rxjava3.annotations.NonNull BbpsPayResponse bbpsPayResponse) {
                        // Unlike the fetch, status here is a boolean. Both outcomes go to
                        // DisplayMsg with the server message, and only the icon differs, success
                        // or failed.
                        if (bbpsPayResponse.isStatus()) {
                            bbpsFetchPayListener.DisplayMsg(bbpsPayResponse.getMessage(), R.drawable.success);
                        } else {
                            bbpsFetchPayListener.DisplayMsg(bbpsPayResponse.getMessage(), R.drawable.failed);
                        }
                    }

                    @Override
                    public void onError(@NonNull @io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        bbpsFetchPayListener.DisplayMsg(e.getMessage(), R.drawable.failed);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Runs recharge calls for the stored regular user, whose id and token are sent with every request.
 * Operator_Fetch_Request_ reports the operator, or a failure, through RechargeListner. The two
 * recharge methods differ only in the API call they build; both hand it to send, which reports a
 * status string, a message with an icon and, on success, a reset. Requests run on the io
 * scheduler, and results arrive on the main thread.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;

import com.zalveria.aropay.GetProvider;
import com.zalveria.aropay.R;
import com.zalveria.aropay.listeners.RechargeListner;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.responses.RechargeResponse;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Recharge requests and the operator lookup. Each result first ends the progress the listener
 * opened in onStart (onServerChange or onOperatorChange).
 */
public class RechargeRepository {

    /**
     * Reassigned per request; it only holds the latest service.
     */
    public RetrofitAPIServices retrofitAPIServices;
    public AppDatabase appDatabase;
    Context context;

    @Inject
    public RechargeRepository(@ApplicationContext Context context) {
        this.context = context;
        appDatabase = AppDatabase.getAppDatabase(context);
    }

    public void Operator_Fetch_Request_(String mobile, RechargeListner listener) {
        User user = appDatabase.getUserDao().getRegularUser();
        // onStart is called on the caller's thread before the request is sent.
        listener.onStart("Please wait");
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.Recharge_Operator_Fetch(user.getId(), user.getToken(), mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null or empty opname counts as not found. For example, opname "" with
                    // status "false" gives onServerChange("false") and then the fixed not-found
                    // message.
                    if (response.getOpname() != null && !response.getOpname().isEmpty()) {
                        // Only opname and operator are passed on; the status is not reported on
                        // this path.
                        listener.onOperatorChange(response.getOpname(), response.getOperator());
                    } else {
                        listener.onServerChange(response.getStatus());
                        listener.onErrorMessage("Operator not found for this number");
                    }
                }, e -> {
                    // The literal "error" marks a failed call, as distinct from a status the
                    // server returned.
                    listener.onServerChange("error");
                    listener.onErrorMessage(e.getMessage());
                });
    }

    public void Recharge_Request_Api(String server, String operator, String mobile, String amount, String tpin,
                                     String type, RechargeListner listener, String lat, String lng) {
        User user = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        // The local IP and device model are read from GetProvider at call time and sent with the
        // recharge, together with lat and lng as the caller gave them.
        send(retrofitAPIServices.recharge_request_api_call(user.getId(), user.getToken(), server, operator, mobile,
                amount, tpin, type, GetProvider.getLocalIpAddress(), GetProvider.getDeviceModel(), lat, lng), listener);
    }

    public void Recharge_Request_Api2(String server, String operator, String mobile, String amount, String tpin,
                                      String type, RechargeListner listener, String lat, String lng) {
        User user = appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        // Takes the same arguments as Recharge_Request_Api; only the API method that builds the
        // request differs.
        send(retrofitAPIServices.recharge_request_api2_call(user.getId(), user.getToken(), server, operator, mobile,
                amount, tpin, type, GetProvider.getLocalIpAddress(), GetProvider.getDeviceModel(), lat, lng), listener);
    }

    /**
     * A successful recharge also clears the form (onResetData("true")).
     */
    private void send(Observable<RechargeResponse> request, RechargeListner listener) {
        // Called once per recharge, before subscribing, so progress opens before the request
        // starts.
        listener.onStart("Please wait");
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // String.valueOf turns the status into "true" or "false", and the error path
                    // sends "error", so onServerChange receives exactly one of these three values
                    // from send.
                    listener.onServerChange(String.valueOf(response.isStatus()));
                    if (response.isStatus()) {
                        listener.onDisplayMessage(response.getMessage(), R.drawable.success);
                        // onResetData comes after the message, and only when the status is true.
                        listener.onResetData("true");
                    } else {
                        listener.onDisplayMessage(response.getMessage(), R.drawable.failed);
                    }
                }, e -> {
                    listener.onServerChange("error");
                    // A failed call reuses the failed icon, the same as a false status.
                    listener.onDisplayMessage(e.getMessage(), R.drawable.failed);
                });
    }
}

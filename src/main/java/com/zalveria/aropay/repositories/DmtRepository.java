/*
 * Runs the DMT calls for the stored regular user. Each method reads that user from Room, builds a
 * RetrofitAPIServices from RetrofitInstance, runs the request on the io scheduler and handles the
 * reply on the main thread. Results go to a DMTMainListeners, to progress and alert dialogs, or to
 * new activities. query_remitter_checking and register_remitter share state through static fields
 * of DmtViewModel and DmtNewViewModel. Registration depends on an earlier query, and a successful
 * registration runs the query again, which can then open the account screen.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;
import android.content.Intent;

import com.zalveria.aropay.R;
import com.zalveria.aropay.activities.dmt.DmtAccount;
import com.zalveria.aropay.activities.dmt.RegisterRemitter;
import com.zalveria.aropay.listeners.DMTMainListeners;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewmodels.DmtNewViewModel;
import com.zalveria.aropay.viewmodels.DmtViewModel;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The first DMT flow: the agent's remitters, the remitter query and the remitter registration.
 */
public class DmtRepository {

    /**
     * Reassigned on every call, so it holds the service for the latest request only.
     */
    public RetrofitAPIServices retrofitAPIServices;
    public AppDatabase appDatabase;
    Context context;

    @Inject
    public DmtRepository(@ApplicationContext Context context) {
        this.context = context;
        // The database handle is taken once here and shared by every method. Each method needs a
        // stored regular user, because reading its id from a null result throws.
        appDatabase = AppDatabase.getAppDatabase(context);
    }

    public void getAllMyDMTReports(DMTMainListeners listener) {
        User user = appDatabase.getUserDao().getRegularUser();
        // initiateStart runs on the caller's thread before the request is sent. setWholeRecycler
        // or setErrorInFetch follows on the main thread.
        listener.initiateStart();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.Get_DmtUsers(user.getId(), user.getUserstatus())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::setWholeRecycler, e -> listener.setErrorInFetch(e.getMessage()));
    }

    /**
     * The reply is kept in DmtViewModel.MyQueryRemitterResponse (registration reads its state). A
     * registered remitter (code 1) opens its account with the server's message; an unknown one (code 0) opens
     * RegisterRemitter for the number.
     */
    public void query_remitter_checking(String mobile, String dob, String pincode, Context context) {
        User user = appDatabase.getUserDao().getRegularUser();
        // The progress dialog opens on the context that was passed in, not on the application
        // context in the field. Both the reply handler and the error handler dismiss it first.
        MyAlertUtils.showProgressAlertDialog(context);
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.queryRemitter(user.getId(), user.getUserstatus(), pincode, mobile, dob, "proceeding")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MyAlertUtils.dismissAlertDialog();
                    // Stored before branching, whatever the outcome, so that register_remitter can
                    // later read getStateresp() from the latest query.
                    DmtViewModel.MyQueryRemitterResponse = response;
                    // Integer.valueOf(1).equals is used so that a null response code simply fails
                    // the match instead of throwing on unboxing.
                    if (response.isStatus() && Integer.valueOf(1).equals(response.getResponse_code())) {
                        Intent intent = new Intent(context, DmtAccount.class);
                        // NEW_TASK allows the start from a context that is not an activity.
                        // CLEAR_TOP removes any activities above an existing DmtAccount.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("number", mobile);
                        intent.putExtra("message", response.getMessage());
                        context.startActivity(intent);
                    } else if (!response.isStatus() && Integer.valueOf(0).equals(response.getResponse_code())) {
                        // No extras are put on this intent; the reply and the number reach the
                        // next screen only through these static fields of DmtNewViewModel.
                        DmtNewViewModel.MyQueryRemitterResponse = response;
                        DmtNewViewModel.remitter_mobile = mobile;
                        context.startActivity(new Intent(context, RegisterRemitter.class));
                    } else {
                        MyAlertUtils.showAlertDialog(context, "Result", response.getMessage(), R.drawable.warning);
                    }
                }, e -> {
                    MyAlertUtils.dismissAlertDialog();
                    MyAlertUtils.showServerAlertDialog(context, e.getMessage());
                });
    }

    /**
     * Needs a prior query (its state is sent). Once registered (code 1 or 4) the remitter is
     * queried again.
     */
    public void register_remitter(String otp, String dob, String pincode, Context context, String first_name,
                                  String last_name, String mobile, String address) {
        User user = appDatabase.getUserDao().getRegularUser();
        MyAlertUtils.showProgressAlertDialog(context);
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        // DmtViewModel.MyQueryRemitterResponse is read while the call is built. If no query has
        // stored a reply yet, getStateresp() throws before any request is sent.
        retrofitAPIServices.dmtregisterRemitter(user.getId(), user.getUserstatus(), otp, dob,
                        DmtViewModel.MyQueryRemitterResponse.getStateresp(), pincode, first_name, last_name, mobile, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    MyAlertUtils.dismissAlertDialog();
                    // Reads the response_code field directly. Codes 1 and 4 both count as
                    // registered: status true with code 4 runs the query again, while status true
                    // with code 2 shows the message.
                    if (response.isStatus() && (Integer.valueOf(1).equals(response.response_code)
                            || Integer.valueOf(4).equals(response.response_code))) {
                        // The new query opens its own progress dialog and, for code 1, DmtAccount.
                        // The mobile, dob and pincode are passed on unchanged.
                        query_remitter_checking(mobile, dob, pincode, context);
                    } else {
                        MyAlertUtils.showAlertDialog(context, "Result", response.getMessage(), R.drawable.warning);
                    }
                }, e -> {
                    MyAlertUtils.dismissAlertDialog();
                    MyAlertUtils.showServerAlertDialog(context, e.getMessage());
                });
    }
}

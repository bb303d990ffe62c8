/*
 * Holds the remitter form fields for a single-backend money-transfer screen and checks them before
 * handing them to DmtRepository. Registration needs first name, last name, mobile, OTP, date of
 * birth, address and pin code, checked in that order. Date of birth, address and pin code start
 * with preset values, so they pass unless cleared. The date picker sends the chosen date,
 * formatted as yyyy-MM-dd, to remitterListener. The static fields are shared by all instances. A
 * successful delete reloads reports through the listener the caller passes.
 */
package com.zalveria.aropay.viewmodels;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.zalveria.aropay.R;
import com.zalveria.aropay.listeners.DMTMainListeners;
import com.zalveria.aropay.listeners.RemitterListener;
import com.zalveria.aropay.model.BankModel;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.repositories.DmtRepository;
import com.zalveria.aropay.responses.QueryRemitterResponse;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.util.MyAlertUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class DmtViewModel extends ViewModel {
    private long mLastClickTime = 0;
    public static QueryRemitterResponse MyQueryRemitterResponse;
    public DMTMainListeners listener;
    public RemitterListener remitterListener;

    /**
     * Static, so every instance reads and writes the same number. Null and empty both fail
     * validation.
     */
    public static String remitter_mobile = null;
    public String remitter_first_name = null;
    public String remitter_last_name = null;
    /**
     * Static and preset. updateLabel does not assign it; the picked date goes to remitterListener
     * instead.
     */
    public static String remitter_dob = "1999-01-01";
    public String remitter_address = "DELHI";
    public String remitter_otp = null;
    public static String pin_code = "110003";
    public DmtRepository dmtRepository;
    public static BankModel selectedBank = null;
    public String account_number = null;
    public String ifsc = null;
    RetrofitAPIServices retrofitAPIServices;

    public static String transType = null;
    public static String amount = null;


    @Inject
    public DmtViewModel(DmtRepository dmtRepository) {
        this.dmtRepository = dmtRepository;
    }


    /**
     * Starts at the current date and keeps each picked date, so the picker reopens on the last
     * choice.
     */
    final Calendar myCalendar = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateLabel();
    };


    /**
     * Null and empty mobile get the same warning. Otherwise the query goes to the repository with
     * two empty extra arguments and the view's context.
     */
    public void onQueryRemitterButtonClick(View view) {

        if (remitter_mobile != null) {
            if (remitter_mobile.isEmpty()) {
                MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide valid Mobile Number", R.drawable.warning);
            } else {
                dmtRepository.query_remitter_checking(remitter_mobile, "", "", view.getContext());
            }
        } else {
            MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide valid Mobile Number", R.drawable.warning);
        }

    }


    /**
     * Each field is tested for null and then for empty, and the first failure stops the chain. For
     * example, clearing remitter_dob to "" shows "Provide Date of Birth" and skips the address and
     * pin code checks. register_remitter runs only when all seven checks pass.
     */
    public void onRegisterRemitterButtonClick(View view) {


        if (remitter_first_name != null) {
            if (remitter_first_name.isEmpty()) {
                MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide valid First name", R.drawable.warning);
            } else {
                if (remitter_last_name != null) {
                    if (remitter_last_name.isEmpty()) {
                        MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide valid Last name", R.drawable.warning);
                    } else {
                        if (remitter_mobile != null) {
                            if (remitter_mobile.isEmpty()) {
                                MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide valid Mobile Number", R.drawable.warning);
                            } else {
                                if (remitter_otp != null) {
                                    if (remitter_otp.isEmpty()) {
                                        MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide valid OTP", R.drawable.warning);
                                    } else {
                                        if (remitter_dob != null) {
                                            if (remitter_dob.isEmpty()) {
                                                MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide Date of Birth", R.drawable.warning);
                                            } else {
                                                if (remitter_address != null) {
                                                    if (remitter_address.isEmpty()) {
                                                        MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide Address", R.drawable.warning);
                                                    } else {
                                                        if (pin_code != null) {
                                                            if (pin_code.isEmpty()) {
                                                                MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide Pin Code", R.drawable.warning);
                                                            } else {
                                                                dmtRepository.register_remitter(remitter_otp, remitter_dob, pin_code, view.getContext(),
                                                                        remitter_first_name, remitter_last_name, remitter_mobile, remitter_address);
                                                            }
                                                        } else {
                                                            MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide Pin Code", R.drawable.warning);
                                                        }
                                                    }
                                                } else {
                                                    MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide Address", R.drawable.warning);
                                                }
                                            }
                                        } else {
                                            MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide Date of Birth", R.drawable.warning);
                                        }
                                    }
                                } else {
                                    MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide valid OTP", R.drawable.warning);
                                }
                            }
                        } else {
                            MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide valid Mobile Number", R.drawable.warning);
                        }
                    }
                } else {
                    MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide valid Last name", R.drawable.warning);
                }
            }
        } else {
            MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide valid First name", R.drawable.warning);
        }


    }

    /**
     * Seeds the dialog from myCalendar. The listener above stores the pick and then calls
     * updateLabel.
     */
    public void onDateSelectionClick(View view) {
        new DatePickerDialog(view.getContext(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Locale.ENGLISH keeps the output digits ASCII on any device locale. A monthOfYear of 2 and
     * day 5 come out as 03 and 05, because Calendar months are zero-based and the pattern pads to
     * two digits.
     */
    private void updateLabel() {

        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
        // remitterListener is dereferenced here, so it must be assigned before the user picks a
        // date.
        remitterListener.dateSetter(sdf.format(myCalendar.getTime()));
    }


    /**
     * Shows a progress dialog, then sends the delete on the io scheduler and handles the reply on
     * the main thread. A reply of 1 reloads all reports through the given listener, any other
     * integer shows "Failed to delete", and a network error shows its message.
     */
    public void deleteDMTUser(String dmt_id, final Context context, DMTMainListeners listener) {
        MyAlertUtils.showProgressAlertDialog(context);
        AppDatabase appDatabase = AppDatabase.getAppDatabase(context);
        appDatabase.getUserDao().getRegularUser();
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.deleteDmtUser(dmt_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Integer s) {
                        // The Integer is unboxed for the comparison, so any reply other than 1
                        // takes the failure branch.
                        if (s == 1) {
                            dmtRepository.getAllMyDMTReports(listener);
                        } else {
                            MyAlertUtils.showServerAlertDialog(context, "Failed to delete");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        MyAlertUtils.showServerAlertDialog(context, "Failed due to\n" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Repeats the remitter query for the given id, skipping the empty and null checks of
     * onQueryRemitterButtonClick.
     */
    public void refreshDMTUser(String dmt_id, Context context) {

        dmtRepository.query_remitter_checking(dmt_id, "", "", context);

    }
}

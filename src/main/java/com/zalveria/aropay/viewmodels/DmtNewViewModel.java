/*
 * Holds the form state of the money-transfer screens bound to it and turns their button clicks
 * into DmtNewRepository calls, after checking required fields in a fixed order and showing a
 * warning for the first one that is null or empty. A static Server value picks which of two
 * repository method families each action calls; isServer1 treats null, blank or "Server1" in any
 * case as the first. The remitter mobile, selected bank, server choice and several other fields
 * are static, so every instance shares them and they outlive any one ViewModel. Results come back
 * through the listener fields that callers assign. The delete request is tracked in a
 * CompositeDisposable that onCleared clears.
 */
package com.zalveria.aropay.viewmodels;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.SearchView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.R;
import com.zalveria.aropay.activities.dmt.SelectBank;
import com.zalveria.aropay.listeners.BeneficiaryClickListener;
import com.zalveria.aropay.listeners.DMTNewLimitListeners;
import com.zalveria.aropay.listeners.DmtBankListener;
import com.zalveria.aropay.listeners.RegisterRemitterListener;
import com.zalveria.aropay.model.BankModel;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.repositories.DmtNewRepository;
import com.zalveria.aropay.responses.Dmt_UserData;
import com.zalveria.aropay.responses.QueryRemitterResponse;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.util.MyAlertUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Calendar;

import javax.inject.Inject;

public class DmtNewViewModel extends ViewModel {
    private long mLastClickTime = 0;
    public static QueryRemitterResponse MyQueryRemitterResponse;
    public DmtBankListener dmtBankListener;
    public RegisterRemitterListener registerRemitterListener;
    public DMTNewLimitListeners listener;

    /**
     * Static, so a number entered through one instance is what onAddBankPage and
     * onConfirmBeneficiary see in any other; null and empty both fail every check that reads it.
     */
    public static String remitter_mobile = null;
    public String remitter_first_name = null;
    public String remitter_last_name = null;
    public static String remitter_dob = null;
    public String remitter_address = null;
    public String remitter_otp = null;
    /**
     * Sent with the OTP only on the non-server-1 registration path; it starts empty and nothing in
     * this class assigns it.
     */
    public static String otp_ref_id = "";
    public static String pin_code = null;
    public DmtNewRepository dmtNewRepository;
    public static Dmt_UserData dmt_userData = null;
    public String bankname = null;
    public String account_number = null;
    public String account_holder_name = null;
    public String ifsc = null;
    /**
     * Read only by the constructor, so a bank chosen before a ViewModel is built pre-fills its
     * bankname and ifsc, while later changes do not reach instances that already exist.
     */
    public static BankModel selectedBank = null;
    RetrofitAPIServices retrofitAPIServices;
    /**
     * Collects the delete request's subscription so that onCleared can dispose of it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static String transType = null;
    public static String amount = null;

    //Global constants
    private static final String SERVER_1 = "Server1";
    /**
     * Read through isServer1 on each click rather than cached, so changing it switches the backend
     * for later actions in every instance.
     */
    public static String Server = SERVER_1;

    @Inject
    public DmtNewViewModel(DmtNewRepository dmtNewRepository) {
        this.dmtNewRepository = dmtNewRepository;
        // With no bank chosen yet, bankname and ifsc stay null and the user must fill them in
        // before onConfirmBeneficiary accepts the form.
        if (selectedBank != null){
            bankname = selectedBank.getBankname();
            ifsc = selectedBank.getIfsccode();
        }
    }


    /**
     * Starts at the current date and keeps the last picked date, so reopening the picker opens on
     * that date.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * monthOfYear is zero-based, as Calendar.MONTH is, so it is stored unchanged.
     */
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateLabel();
    };


    /**
     * Null and empty mobile get the same warning. Otherwise server 1 queries with two empty extra
     * arguments, and the other server queries with fixed date and code strings. Both report back
     * through registerRemitterListener.
     */
    public void onQueryRemitterButtonClick(View view) {

        if (remitter_mobile != null) {
            if (remitter_mobile.isEmpty()) {
                MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide valid Mobile Number", R.drawable.warning);
            } else {
                if (isServer1()) {
                    dmtNewRepository.dmt_query_remitter_checking(remitter_mobile, "", "", registerRemitterListener);
                }else{
                    dmtNewRepository.eko_dmt_query_remitter_checking(remitter_mobile, "1999-01-01", "630001", registerRemitterListener);
                }
            }
        } else {
            MyAlertUtils.showAlertDialog(view.getContext(), "Warning", "Provide valid Mobile Number", R.drawable.warning);
        }

    }

    /**
     * Checks first name, last name and mobile in that order and shows only the first failure. This
     * path ignores Server and, once the fields pass, always calls the Eko OTP request.
     */
    public void onRegisterEkodmtSendotpButtonClick(View view) {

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
                                dmtNewRepository.eko_dmt_register_send_otp(view.getContext(), remitter_first_name, remitter_last_name, remitter_mobile);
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
     * Checks first name, last name, mobile and OTP in that order. For example, first name "A" with
     * an empty last name shows "Provide valid Last name" and sends nothing. The non-server-1 call
     * also passes otp_ref_id.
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
                                        if (isServer1()) {
                                            dmtNewRepository.dmt_register_remitter(remitter_otp, view.getContext(), remitter_first_name, remitter_last_name, remitter_mobile);
                                        } else {
                                            dmtNewRepository.eko_dmt_register_remitter(remitter_otp, otp_ref_id, view.getContext(), remitter_first_name, remitter_last_name, remitter_mobile);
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
     * Seeds the dialog from myCalendar, and the date listener writes the picked value back into
     * it.
     */
    public void onDateSelectionClick(View view) {
        new DatePickerDialog(view.getContext(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void updateLabel() {
    }


    /**
     * Shows a progress dialog, then sends the delete on the io scheduler and handles the reply on
     * the main thread. A reply of 1 reloads the limit data for the same mobile through the given
     * listener. Any other integer shows "Failed to delete", and a network error shows its message.
     */
    public void deleteDMTUser(String mobile, final Context context, DMTNewLimitListeners listener) {
        MyAlertUtils.showProgressAlertDialog(context);
        AppDatabase appDatabase = AppDatabase.getAppDatabase(context);
        appDatabase.getUserDao().getRegularUser();
        // Builds a new service on every call and stores it in the field.
        retrofitAPIServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        retrofitAPIServices.deleteDmtUser(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Registering the subscription lets onCleared dispose of a request still
                        // in flight, which stops its callbacks.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Integer s) {
                        // The Integer is unboxed for the comparison. A reply of 0 or 2 both take
                        // the failure branch.
                        if (s == 1) {
                            dmtNewRepository.getDMTLimitData(mobile, listener);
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
     * Repeats the remitter query for the given id with the same per-server arguments as
     * onQueryRemitterButtonClick, but without the empty or null check.
     */
    public void refreshDMTUser(String dmt_id, Context context) {

        if (isServer1()) {
            dmtNewRepository.dmt_query_remitter_checking(dmt_id, "", "", registerRemitterListener);
        } else {
            dmtNewRepository.eko_dmt_query_remitter_checking(dmt_id, "1999-01-01", "630001", registerRemitterListener);
        }

    }

    /**
     * Delegates to the first server's beneficiary list. The caller picks this method or the Eko
     * one below; Server does not.
     */
    public void Get_Benefeciary_List(Context context, RecyclerView recyclerView, BeneficiaryClickListener beneficiaryClickListener, SearchView searchView, String mobile) {
        dmtNewRepository.GetBeneficiaries(context, recyclerView, beneficiaryClickListener, searchView, mobile);
    }

    public void Get_EkoBenefeciary_List(Context context, RecyclerView recyclerView, BeneficiaryClickListener beneficiaryClickListener, SearchView searchView, String mobile) {
        dmtNewRepository.GetEkoBeneficiaries(context, recyclerView, beneficiaryClickListener, searchView, mobile);
    }

    /**
     * Passes the static mobile as the "mobile" extra, which is null if the user has not entered
     * one.
     */
    public void onAddBankPage(View view) {
        Intent intent = new Intent(view.getContext(), SelectBank.class);
        intent.putExtra("mobile", remitter_mobile);
        view.getContext().startActivity(intent);
    }

    /**
     * Checks the mobile, account number, IFSC and holder name in that order. A missing mobile
     * shows "you are not authorised." rather than a field message. The bank name is not checked
     * here.
     */
    public void onConfirmBeneficiary(View view) {
        if (remitter_mobile != null && !remitter_mobile.isEmpty()) {
            if (account_number != null && !account_number.isEmpty()) {

                if (ifsc != null && !ifsc.isEmpty()) {
                    // The trimmed, upper-cased value must be four letters, then '0', then six
                    // letters or digits. " abcd0123456 " becomes "ABCD0123456" and passes;
                    // "ABCD1123456" fails on the fifth character.
                    if ((ifsc.trim().toUpperCase()).matches("^[A-Z]{4}0[A-Z0-9]{6}$"))
                    {
                        if (account_holder_name != null && !account_holder_name.isEmpty()) {
                            // Stores the normalised value back, so the repository receives
                            // "ABCD0123456" and not the raw input.
                            ifsc = ifsc.trim().toUpperCase();
                            if (isServer1()) {
                                dmtNewRepository.addMyBeneficiary(view.getContext(), "", "", account_holder_name, ifsc, account_number, remitter_mobile);
                            } else {
                                dmtNewRepository.addEkoMyBeneficiary(view.getContext(), "", "", account_holder_name, ifsc, account_number, remitter_mobile);
                            }
                        } else {
                            MyAlertUtils.showServerAlertDialog(view.getContext(), "Provide valid Account holder name.");
                        }
                    }else{
                        MyAlertUtils.showServerAlertDialog(view.getContext(), "Enter valid IFSC code.");
                    }
                } else {
                    MyAlertUtils.showServerAlertDialog(view.getContext(), "Enter valid IFSC code.");
                }

            } else {
                MyAlertUtils.showServerAlertDialog(view.getContext(), "Provide Account number.");
            }
        } else {
            MyAlertUtils.showServerAlertDialog(view.getContext(), "you are not authorised.");
        }
    }

    @Override
    protected void onCleared() {
        // Clearing disposes of a pending delete request, so its callbacks do not run against the
        // finished screen.
        disposables.clear();
        super.onCleared();
    }

    // A missing or blank server selection falls back to server 1
    private static boolean isServer1(){
        // For example, "server1" and "  " both give true and "Server2" gives false. " Server1 "
        // with spaces gives false, because only the blank check trims.
        return Server==null || Server.trim().isEmpty() || SERVER_1.equalsIgnoreCase(Server);
    }
}

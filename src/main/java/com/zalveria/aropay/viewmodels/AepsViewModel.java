/*
 * Drives the AEPS screens: it loads and caches a bank list, shows it in a searchable dialog,
 * records the chosen bank, and sends AEPS transaction and mini-statement requests through
 * Retrofit. selectBankList fetches the banks once per ViewModel, then setAepsBanksOnScreen shows
 * them, and the adapter calls back selectedAepsBanks, which stores the choice in the static
 * selectedAepsBankModel and tells bankNameListener. The four start methods read that static
 * model's getIinno, so a bank must be chosen first. Each shows a progress alert, runs the request
 * on the io scheduler, handles the reply on the main thread, keeps the response in a static field
 * and opens a result screen or alert. Bank-list requests are cancelled when their view detaches,
 * while transaction subscriptions sit in a CompositeDisposable that onCleared clears.
 */
package com.zalveria.aropay.viewmodels;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalveria.aropay.GetProvider;
import com.zalveria.aropay.R;
import com.zalveria.aropay.activities.aeps.AepsFailure;
import com.zalveria.aropay.activities.aeps.AepsSuccess;
import com.zalveria.aropay.activities.aeps.AepsSuccessMiniStatement;
import com.zalveria.aropay.adapters.AEPSBankAdapter;
import com.zalveria.aropay.databinding.MyRecyclerSpinnerBinding;
import com.zalveria.aropay.listeners.AepsBankListener;
import com.zalveria.aropay.listeners.BankNameListener;
import com.zalveria.aropay.listeners.ResetListener;
import com.zalveria.aropay.model.AEPSBanksModel;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.repositories.AepsRepository;
import com.zalveria.aropay.responses.AepsBalanceEnquiryResponse;
import com.zalveria.aropay.responses.MiniStatementResponse;
import com.zalveria.aropay.util.MyAlertUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class AepsViewModel extends ViewModel implements AepsBankListener {

    public String aadhaar = "";
    public String mobile = "";
    public String amount = "";
    /**
     * Name of the chosen bank; null until selectedAepsBanks runs.
     */
    public String selectedBank = null;
    public AepsRepository aepsRepository;
    View view;
    /**
     * Bank picker dialog shown by setAepsBanksOnScreen; null when none is open or after the open
     * one was detached.
     */
    Dialog dialog;
    /**
     * Reassigned by every request method right after restoreSavedToken is called.
     */
    RetrofitAPIServices apiServices;
    /**
     * Holds the subscriptions of the four transaction requests so onCleared can dispose them;
     * bank-list subscriptions are not added here.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Cached bank list. Null means not fetched yet, so selectBankList fetches it. A failed fetch
     * leaves it null, so the next call tries again.
     */
    public List<AEPSBanksModel> aepsBanksList = null;
    /**
     * Chooses the bank-list request: exactly "Server1" takes the first branch, and any other
     * value, including this default, takes the second. It is static, so every instance shares it.
     */
    public static String Server = "";

    /**
     * Static, so the chosen bank stays set for later start calls and for other instances. The
     * start methods call getIinno on it and need it non-null.
     */
    public static AEPSBanksModel selectedAepsBankModel = null;
    /**
     * Latest mini-statement reply, kept statically and replaced by the next one.
     */
    public static MiniStatementResponse globalMiniStatementResponse;

    /**
     * Latest transaction reply, kept statically and replaced by the next one.
     */
    public static AepsBalanceEnquiryResponse globalAepsBalanceEnquiryResponse;
    /**
     * Must be assigned before a bank is picked, because selectedAepsBanks calls it without a null
     * check.
     */
    public BankNameListener bankNameListener;

    @Inject
    public AepsViewModel(AepsRepository aepsRepository) {
        this.aepsRepository = aepsRepository;
    }


    /**
     * Builds a bottom-sheet style dialog listing aepsBanksList through AEPSBankAdapter, with this
     * ViewModel as its AepsBankListener, so tapping a bank ends in selectedAepsBanks.
     */
    public void setAepsBanksOnScreen(View view) {
        MyRecyclerSpinnerBinding binding = MyRecyclerSpinnerBinding.inflate(LayoutInflater.from(view.getContext()));
        dialog = new Dialog(view.getContext(), R.style.BottomSheetDialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the dialog do not close it; a bank tap or a detach of the view does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Captured in a local so the detach callback dismisses this dialog even if the field later
        // points to a newer one.
        Dialog shown = dialog;
        onDetach(view, () -> {
            shown.dismiss();
            // Clears the field only if no newer picker has replaced it; otherwise an old view's
            // detach would null the current dialog.
            if (dialog == shown) {
                dialog = null;
            }
        });
        binding.headTitleSection.setText("Select Bank");
        final AEPSBankAdapter aepsBankAdapter = new AEPSBankAdapter(aepsBanksList, this);
        // A one-column vertical grid, so the banks appear as a plain vertical list.
        binding.MyOperatorListView.setLayoutManager(new GridLayoutManager(view.getContext(), 1, LinearLayoutManager.VERTICAL
                , false));
        binding.MyOperatorListView.setAdapter(aepsBankAdapter);

        // Both submit and every text change filter the adapter; returning false leaves the
        // SearchView's default handling in place.
        binding.SearchOperator.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                aepsBankAdapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                aepsBankAdapter.getFilter().filter(newText);
                return false;
            }
        });

    }

    /**
     * Shows the bank picker, fetching the list first when aepsBanksList is null. Example: a first
     * tap with Server left at "" takes the second branch, onNext fills aepsBanksList, and
     * onComplete opens the picker; a second tap goes straight to setAepsBanksOnScreen.
     */
    public void selectBankList(View view) {
        RetrofitInstance.restoreSavedToken(view.getContext());
        if (aepsBanksList == null) {
            // Local progress dialog; it shadows the picker dialog field.
            ProgressDialog dialog = new ProgressDialog(view.getContext());
            dialog.setTitle("Loading");
            dialog.setMessage("Getting banks.");
            if (Server.equals("Server1")) {
                apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
                apiServices.getBankList("123").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<AEPSBanksModel>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // The progress dialog appears once the request starts. The detach
                                // hook cancels the request and closes the dialog if the view goes
                                // away first.
                                dialog.show();
                                onDetach(view, () -> {
                                    d.dispose();
                                    dialog.dismiss();
                                });
                            }

                            @Override
                            public void onNext(List<AEPSBanksModel> aePSBanksModels) {
                                // Kept for later calls; only the last emitted list survives.
                                aepsBanksList = aePSBanksModels;
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The progress dialog stays on screen, retitled to show the error,
                                // and aepsBanksList stays null, so the next call fetches again.
                                dialog.setTitle("Error");
                                dialog.setMessage("Failed due to: "+e.getMessage());
                            }

                            @Override
                            public void onComplete() {
                                // The picker opens only after a successful completion, by which
                                // point aepsBanksList has been set.
                                dialog.dismiss();
                                setAepsBanksOnScreen(view);
                            }
                        });
            }
            else {
                // Same flow as the first branch, with the other code passed to getBankList.
                apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
                apiServices.getBankList("786").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<AEPSBanksModel>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                dialog.show();
                                onDetach(view, () -> {
                                    d.dispose();
                                    dialog.dismiss();
                                });
                            }

                            @Override
                            public void onNext(List<AEPSBanksModel> aePSBanksModels) {
                                aepsBanksList = aePSBanksModels;
                            }

                            @Override
                            public void onError(Throwable e) {
                                dialog.setTitle("Error");
                                dialog.setMessage("Failed due to: "+e.getMessage());

                            }

                            @Override
                            public void onComplete() {

                                dialog.dismiss();
                                setAepsBanksOnScreen(view);

                            }
                        });
            }

        } else {
            setAepsBanksOnScreen(view);
        }

    }

    @Override
    public void selectedAepsBanks(View view, AEPSBanksModel aepsBanksModel) {
        selectedBank = aepsBanksModel.getBankname();
        bankNameListener.setBankName(selectedBank);
        selectedAepsBankModel = aepsBanksModel;
        // dialog is null when the picker was already detached.
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * Sends an AEPS transaction for the chosen bank. It needs selectedAepsBankModel to be set,
     * because that model's getIinno value goes into the request. The device model and local IP are
     * read here and sent along, and fingerData is trimmed first.
     */
    public void startAEPSServices(Context context, String userTpeId, String id, String aadhar, String fingerData, String mobile, String transType, String longitude, String latitude, String amount, String isIris, String merAuthTxnId, String pipe, ResetListener resetListener) {
        RetrofitInstance.restoreSavedToken(context);
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        MyAlertUtils.showProgressAlertDialog(context);
        String deviceModel = GetProvider.getDeviceModel();
        String ip = GetProvider.getLocalIpAddress();
        // The request runs on the io scheduler and the reply is handled on the main thread, where
        // the dialogs and startActivity are called.
        apiServices.AEPSResponse(userTpeId, id, aadhar, fingerData.trim(), mobile, transType, selectedAepsBankModel.getIinno(), longitude, latitude, amount, ip, deviceModel, isIris, merAuthTxnId, pipe).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AepsBalanceEnquiryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onCleared can dispose it if the ViewModel is cleared before
                        // the reply arrives.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AepsBalanceEnquiryResponse aePSBalanceEnquiryResponse) {
                        // Stored before either result screen is started, so it is already set when
                        // the screen opens.
                        globalAepsBalanceEnquiryResponse = aePSBalanceEnquiryResponse;
                        MyAlertUtils.dismissAlertDialog();
                        // Success needs isStatus() to be true and response_code to equal the boxed
                        // Integer 1. For example, status true with code 0 opens AepsFailure. Only
                        // success calls resetListener.
                        if (aePSBalanceEnquiryResponse.isStatus() && aePSBalanceEnquiryResponse.response_code.equals(1)) {
                            resetListener.resetRequiredData(true);
                            Intent activity = new Intent(context, AepsSuccess.class);
                            context.startActivity(activity);
                        } else {
                            Intent activity = new Intent(context, AepsFailure.class);
                            context.startActivity(activity);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the Throwable's message in a server alert.
                        MyAlertUtils.showServerAlertDialog(context, "Failed due to: " + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as startAEPSServices, but it calls AEPSEKOResponse and sends no merAuthTxnId.
     */
    public void startEKOAEPSServices(Context context, String userTpeId, String id, String aadhar, String fingerData, String mobile, String transType, String longitude, String latitude, String amount, String isIris, String pipe, ResetListener resetListener) {
        RetrofitInstance.restoreSavedToken(context);
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        MyAlertUtils.showProgressAlertDialog(context);
        String deviceModel = GetProvider.getDeviceModel();
        String ip = GetProvider.getLocalIpAddress();
        apiServices.AEPSEKOResponse(userTpeId, id, aadhar, fingerData.trim(), mobile, transType, selectedAepsBankModel.getIinno(), longitude, latitude, amount, ip, deviceModel, isIris, pipe).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AepsBalanceEnquiryResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(AepsBalanceEnquiryResponse aePSBalanceEnquiryResponse) {
                        globalAepsBalanceEnquiryResponse = aePSBalanceEnquiryResponse;
                        MyAlertUtils.dismissAlertDialog();
                        // Same success rule as startAEPSServices: isStatus() true and
                        // response_code equal to 1.
                        if (aePSBalanceEnquiryResponse.isStatus() && aePSBalanceEnquiryResponse.response_code.equals(1)) {
                            resetListener.resetRequiredData(true);
                            Intent activity = new Intent(context, AepsSuccess.class);
                            context.startActivity(activity);
                        } else {
                            Intent activity = new Intent(context, AepsFailure.class);
                            context.startActivity(activity);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyAlertUtils.showServerAlertDialog(context, "Failed due to: " + e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests a mini statement for the chosen bank and needs selectedAepsBankModel to be set.
     * Unlike the transaction methods, it passes fingerData without trimming.
     */
    public void startAepsResponseStatement(Context context, String userTpeId, String id, String aadhar,
                                           String fingerData, String mobile, String transType, String longitude,
                                           String latitude, String amount, String isIris, String merAuthTxnId,
                                           String pipe, ResetListener resetListener) {
        RetrofitInstance.restoreSavedToken(context);
        MyAlertUtils.showProgressAlertDialog(context);
        String deviceModel = GetProvider.getDeviceModel();
        String ip = GetProvider.getLocalIpAddress();
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        apiServices.startAepsResponseMiniStatement(userTpeId, id, aadhar, fingerData, mobile, transType, selectedAepsBankModel.getIinno(), longitude, latitude, amount, ip, deviceModel, isIris, merAuthTxnId, pipe).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MiniStatementResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MiniStatementResponse miniStatementResponse) {
                        globalMiniStatementResponse = miniStatementResponse;
                        MyAlertUtils.dismissAlertDialog();
                        // On success the form is reset and AepsSuccessMiniStatement opens.
                        // Otherwise the server's message is shown and no screen opens.
                        // response_code is not checked here.
                        if (miniStatementResponse.isStatus()) {
                            resetListener.resetRequiredData(true);
                            context.startActivity(new Intent(context, AepsSuccessMiniStatement.class));


                        } else if (!miniStatementResponse.isStatus()) {
                            MyAlertUtils.showServerAlertDialog(context, miniStatementResponse.getMessage());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyAlertUtils.showServerAlertDialog(context, "Failed due to: " + e.getMessage());


                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Variant that calls startAepsEkoResponseMiniStatement and sends no merAuthTxnId; the reply is
     * handled the same way as in startAepsResponseStatement.
     */
    public void startAepsEkoResponseStatement(Context context, String userTpeId, String id, String aadhar, String fingerData, String mobile, String transType, String longitude, String latitude, String amount, String isIris, String pipe, ResetListener resetListener) {
        RetrofitInstance.restoreSavedToken(context);
        MyAlertUtils.showProgressAlertDialog(context);
        String deviceModel = GetProvider.getDeviceModel();
        String ip = GetProvider.getLocalIpAddress();
        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        apiServices.startAepsEkoResponseMiniStatement(userTpeId, id, aadhar, fingerData, mobile, transType, selectedAepsBankModel.getIinno(), longitude, latitude, amount, ip, deviceModel, isIris, pipe).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MiniStatementResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MiniStatementResponse miniStatementResponse) {
                        globalMiniStatementResponse = miniStatementResponse;
                        MyAlertUtils.dismissAlertDialog();
                        if (miniStatementResponse.isStatus()) {
                            resetListener.resetRequiredData(true);
                            context.startActivity(new Intent(context, AepsSuccessMiniStatement.class));


                        } else if (!miniStatementResponse.isStatus()) {
                            MyAlertUtils.showServerAlertDialog(context, miniStatementResponse.getMessage());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        MyAlertUtils.showServerAlertDialog(context, "Failed due to: " + e.getMessage());


                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }

    /**
     * Runs action once, when view next detaches from its window. The listener removes itself
     * before running it, so it fires only once.
     */
    private void onDetach(View view, Runnable action) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }
        });
    }

}

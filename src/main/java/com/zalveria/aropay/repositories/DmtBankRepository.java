/*
 * Fetches the bank list from two endpoints, registers a beneficiary and sends money through two
 * send endpoints. Each request runs on an RxJava IO thread and is handled on the Android main
 * thread. The constructor reads the stored user and writes its token into the static
 * RetrofitInstance.token. The bank-list methods report through DmtBankListener. The beneficiary
 * and send methods show MyAlertUtils dialogs and start activities. Static fields of
 * DmtBankViewModel act as shared state: selectedBank, globalSelectedMobile and
 * selectedBeneficiaryModel are read, and amount, transType and chooseLimit are cleared after a
 * successful send.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;
import android.content.Intent;

import com.zalveria.aropay.GetProvider;
import com.zalveria.aropay.R;
import com.zalveria.aropay.activities.dmt.DmtAccount;
import com.zalveria.aropay.activities.dmt.DmtNewUserBeneList;
import com.zalveria.aropay.listeners.DmtBankListener;
import com.zalveria.aropay.listeners.SendMoneyViewsListener;
import com.zalveria.aropay.model.BankModel;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.responses.AddBeneficiaryResponse;
import com.zalveria.aropay.responses.BeneficiaryBank;
import com.zalveria.aropay.responses.DMTSendMoneyResponse;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.UtilHolder;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;

import dagger.hilt.android.qualifiers.ApplicationContext;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class DmtBankRepository {
    /**
     * Replaced by each bank-list call, so it holds whichever service the latest call built.
     */
    RetrofitAPIServices api_get_all_bank;
    /**
     * Set in the constructor, then set again by addMyBeneficiary from the Context passed to it.
     */
    AppDatabase appDatabase;
    /**
     * Read once at construction for its token; the beneficiary and send methods read the user
     * again into locals and do not use this field.
     */
    User user;

    /**
     * Hilt supplies the application Context. The user read is synchronous on the calling thread.
     * Copying the token into the static RetrofitInstance.token overwrites any value an earlier
     * repository left there.
     */
    @Inject
    public DmtBankRepository(@ApplicationContext Context context) {
        appDatabase = AppDatabase.getAppDatabase(context);
        user = appDatabase.getUserDao().getRegularUser();
        RetrofitInstance.token=user.getToken();
    }

    /**
     * Loads the bank list. The listener gets onStarted once at subscription and setAllBanks for
     * each emitted list. It then gets onCompleted with "Done.." on success or with the exception
     * message on failure, so the two outcomes differ only by that text. The message from
     * getMessage() can be null for some exceptions.
     */
    public void getAllBanksFromApi(DmtBankListener dmtBankListener, Context context) {
        api_get_all_bank = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        api_get_all_bank.getAllBanks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<BankModel>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        dmtBankListener.onStarted("Please Wait..");
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ArrayList<BankModel> bankModelList) {
                        dmtBankListener.setAllBanks(bankModelList);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        dmtBankListener.onCompleted(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        dmtBankListener.onCompleted("Done..");

                    }
                });

    }

    /**
     * Same flow and callbacks as getAllBanksFromApi, but against the getekoAllBanks endpoint.
     */
    public void getAllBanksFromEkoApi(DmtBankListener dmtBankListener, Context context) {
        api_get_all_bank = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        api_get_all_bank.getekoAllBanks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<BankModel>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        dmtBankListener.onStarted("Please Wait..");
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull ArrayList<BankModel> bankModelList) {
                        dmtBankListener.setAllBanks(bankModelList);

                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        dmtBankListener.onCompleted(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        dmtBankListener.onCompleted("Done..");

                    }
                });

    }

    /**
     * Rebuilt on each addMyBeneficiary or send call rather than reused.
     */
    RetrofitAPIServices api_Add_Beneficiary, api_Send_Money;

    /**
     * Registers a beneficiary for the stored user and does nothing at all when no user is stored.
     * DmtBankViewModel.selectedBank must already be set, because its bank id goes into the
     * request. A progress dialog appears before the request. The outcome is either navigation to
     * DmtAccount or a dialog.
     */
    public void addMyBeneficiary(Context context, String nick_name, String phone_number, String holder_name, String bank_ifsc, String account_number,
                                 String dateOfBirth, String address, String pin_code, String dmt_mobile) {
        appDatabase = AppDatabase.getAppDatabase(context);
        User user = appDatabase.getUserDao().getRegularUser();
        if (user != null) {
            MyAlertUtils.showProgressAlertDialog(context);
            api_Add_Beneficiary = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
            // The request takes account_number ahead of bank_ifsc, the reverse of this method's
            // parameter order. Any change here has to follow registerBeneficiary's declared order,
            // not the signature.
            api_Add_Beneficiary.registerBeneficiary(
                    user.getId(),
                    user.getUserstatus(),
                    nick_name,
                    phone_number,
                    holder_name,
                    account_number,
                    bank_ifsc,
                    DmtBankViewModel.selectedBank.getBankid(),
                    dateOfBirth,
                    address,
                    pin_code,
                    dmt_mobile).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AddBeneficiaryResponse>() {
                        @Override
                        public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@io.reactivex.rxjava3.annotations.NonNull AddBeneficiaryResponse addBeneficiaryResponse) {
                            // Success needs isStatus() true and response_code equal to 1. For
                            // example, a status of true with a code of 2 shows the Failed dialog
                            // with the server message.
                            if (addBeneficiaryResponse.isStatus() && addBeneficiaryResponse.response_code.equals(1)) {

                                Intent intent = new Intent(context, DmtAccount.class);
                                // CLEAR_TOP removes activities above an existing DmtAccount in the
                                // task. NEW_TASK lets startActivity work when the given Context is
                                // not an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // DmtAccount gets the mobile from
                                // DmtBankViewModel.globalSelectedMobile, a verificationProcess
                                // flag of true, the whole response and the selected beneficiary
                                // model. Passing the response object through putExtra requires it
                                // to be Serializable or Parcelable.
                                intent.putExtra("number", DmtBankViewModel.globalSelectedMobile);
                                intent.putExtra("verificationProcess", true);
                                intent.putExtra("wholeInfoBeneficiary", addBeneficiaryResponse);
                                intent.putExtra("selectedBankModel", DmtBankViewModel.selectedBeneficiaryModel);
                                context.startActivity(intent);


                            } else {
                                MyAlertUtils.showAlertDialog(context, "Failed", addBeneficiaryResponse.getMessage(), R.drawable.failed);
                            }
                        }

                        @Override
                        public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                            // Network and conversion failures reach this callback instead of
                            // onNext and show the server dialog with the exception message.
                            MyAlertUtils.showServerAlertDialog(context, e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }


    /**
     * Sends money to beneficiaryBank. The request draws on three sources: the stored user's id,
     * status and token; the beneficiary's id, bank name, account number and IFSC; and the caller's
     * amount, transfer type, mobile, limit choice and TPIN. The device model and local IP address
     * are read at call time and sent with the request.
     */
    public void Dmt_Send_Money(Context context, BeneficiaryBank beneficiaryBank, SendMoneyViewsListener sendMoneyViewsListener, String mamount, String mtransType, String dmt_mobile, String chooseLimit, String tpin) {
        User user = AppDatabase.getAppDatabase(context).getUserDao().getRegularUser();
        api_Send_Money = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        MyAlertUtils.showProgressAlertDialog(context);

        String devicemodel = GetProvider.getDeviceModel();
        String ipaddress = GetProvider.getLocalIpAddress();

        // The argument order must follow sendmoneyDMT's declared order. The IFSC comes after the
        // IP address, not next to the account number.
        api_Send_Money.sendmoneyDMT(user.getId(),
                user.getUserstatus(),
                user.getToken(),
                beneficiaryBank.getBene_id(),
                beneficiaryBank.bankname,
                mamount,
                beneficiaryBank.getAccno(),
                mtransType,
                devicemodel,
                ipaddress,
                beneficiaryBank.getIfsc(),
                dmt_mobile,
                chooseLimit,
                tpin
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DMTSendMoneyResponse>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        MyAlertUtils.showProgressAlertDialog(context);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull DMTSendMoneyResponse dmtSendMoneyResponse) {
                        // Uses the same success rule as addMyBeneficiary: isStatus() true and
                        // response_code equal to 1.
                        if (dmtSendMoneyResponse.isStatus() && dmtSendMoneyResponse.response_code.equals(1)) {
                            // Clears the amount field and resets the shared amount, transType and
                            // chooseLimit to empty strings, so the next send starts blank. A
                            // failed send keeps these values.
                            sendMoneyViewsListener.eraseAmountText();
                            DmtBankViewModel.amount = "";
                            DmtBankViewModel.transType = "";
                            DmtBankViewModel.chooseLimit = "";

                            // Goes back to DmtNewUserBeneList for the same mobile, with the server
                            // message as the "message" extra. It uses the same CLEAR_TOP and
                            // NEW_TASK flags as the beneficiary flow.
                            Intent intent = new Intent(context, DmtNewUserBeneList.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("mobile", dmt_mobile);
                            intent.putExtra("message", dmtSendMoneyResponse.getMessage());
                            context.startActivity(intent);


                        } else {
                            // A refused send shows the server message with the failed icon and
                            // leaves the entered values in place.
                            MyAlertUtils.showAlertDialog(context, "Failed", dmtSendMoneyResponse.getMessage(), R.drawable.failed);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // Transport failures show the server dialog with the exception message.
                        MyAlertUtils.showServerAlertDialog(context, e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * Same flow as Dmt_Send_Money, but against sendmoneyEKODMT. It adds the latitude and longitude
     * that UtilHolder holds at call time, placed after the TPIN.
     */
    public void Eko_Dmt_Send_Money(Context context, BeneficiaryBank beneficiaryBank, SendMoneyViewsListener sendMoneyViewsListener, String mamount, String mtransType, String dmt_mobile, String chooseLimit, String tpin) {
        User user = AppDatabase.getAppDatabase(context).getUserDao().getRegularUser();
        api_Send_Money = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);
        MyAlertUtils.showProgressAlertDialog(context);

        String devicemodel = GetProvider.getDeviceModel();
        String ipaddress = GetProvider.getLocalIpAddress();

        api_Send_Money.sendmoneyEKODMT(user.getId(),
                user.getUserstatus(),
                user.getToken(),
                beneficiaryBank.getBene_id(),
                beneficiaryBank.bankname,
                mamount,
                beneficiaryBank.getAccno(),
                mtransType,
                devicemodel,
                ipaddress,
                beneficiaryBank.getIfsc(),
                dmt_mobile,
                chooseLimit,
                tpin,
                UtilHolder.getLatitude(),
                UtilHolder.getLongitude()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DMTSendMoneyResponse>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        MyAlertUtils.showProgressAlertDialog(context);
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull DMTSendMoneyResponse dmtSendMoneyResponse) {
                        // Success handling matches Dmt_Send_Money: the amount view is cleared, the
                        // shared send fields are reset and the activity switches to
                        // DmtNewUserBeneList.
                        if (dmtSendMoneyResponse.isStatus() && dmtSendMoneyResponse.response_code.equals(1)) {
                            sendMoneyViewsListener.eraseAmountText();
                            DmtBankViewModel.amount = "";
                            DmtBankViewModel.transType = "";
                            DmtBankViewModel.chooseLimit = "";

                            Intent intent = new Intent(context, DmtNewUserBeneList.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("mobile", dmt_mobile);
                            intent.putExtra("message", dmtSendMoneyResponse.getMessage());
                            context.startActivity(intent);


                        } else {
                            MyAlertUtils.showAlertDialog(context, "Failed", dmtSendMoneyResponse.getMessage(), R.drawable.failed);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        MyAlertUtils.showServerAlertDialog(context, e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

}

/*
 * Drives the money-transfer screens: it loads bank lists, checks and submits a new beneficiary,
 * lists and deletes beneficiaries, and sends money after a PIN check. The form values live in
 * public fields, many of them static, so every instance shares them and they outlive one screen.
 * The handlers read these fields and the listener fields, so both must be set before a handler
 * runs. The static Server string picks which repository method loads banks and sends money, and it
 * changes the value stored for a chosen limit. Each request is a Retrofit observable run on the io
 * scheduler and observed on the main thread, with a progress dialog from MyAlertUtils shown around
 * it.
 */
package com.zalveria.aropay.viewmodels;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.R;
import com.zalveria.aropay.activities.dmt.SelectBank;
import com.zalveria.aropay.adapters.BeneficiaryAdapter;
import com.zalveria.aropay.databinding.DmtTpinLayoutBinding;
import com.zalveria.aropay.listeners.BeneficiaryClickListener;
import com.zalveria.aropay.listeners.DmtBankListener;
import com.zalveria.aropay.listeners.PayoutListener;
import com.zalveria.aropay.listeners.RemitterListener;
import com.zalveria.aropay.listeners.SendMoneyViewsListener;
import com.zalveria.aropay.model.BankModel;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.repositories.DmtBankRepository;
import com.zalveria.aropay.responses.BeneficiaryBank;
import com.zalveria.aropay.responses.BeneficiaryDeleteResponse;
import com.zalveria.aropay.responses.Dmt_UserData;
import com.zalveria.aropay.responses.LoginResponse;
import com.zalveria.aropay.responses.QueryRemitterResponse;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MyAlertUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DmtBankViewModel extends ViewModel {
    /**
     * Handed to the repository by getBankListsOnline, which delivers the bank list results through
     * it.
     */
    public DmtBankListener listener;
    /**
     * Gets the formatted date from updateLabel, so it must be set before the user confirms a date
     * in the picker.
     */
    public RemitterListener remitterListener;
    public DmtBankRepository dmtBankRepository;
    public static QueryRemitterResponse MyQueryRemitterResponse;
    /**
     * Per-instance beneficiary form values read by onConfirmBeneficiary. remitter_address starts
     * non-empty, so its check passes unless it is cleared. phone_number is passed on without any
     * check and may still be null.
     */
    public String remitter_first_name = null, remitter_last_name = null,
            remitter_address = "TAMIL NADU", remitter_otp = null, account_number = null,
            confirm_account_number = null, ifsc = null,
            account_holder_name = null, phone_number = null,
            nick_name = null;

    public static BankModel selectedBank = null;

    /**
     * Static default, so the DOB check in onConfirmBeneficiary passes unless it is overwritten. It
     * uses yyyy-MM-dd, while updateLabel sends a dd-MM-yyyy string to the listener and never
     * writes this field.
     */
    public static String remitter_dob = "1999-01-01";

    /**
     * Static default that onConfirmBeneficiary accepts only when it has at least six characters.
     */
    public static String pin_code = "630001";

    public static String remitter_mobile = null;

    //use any mobile in a globalSelectedMobile var, for any request call of DMT Bank Remitter
    public static String globalSelectedMobile = null;

    /**
     * Backend selector read by isServer1 and onChooseLimitClick. Being static, a change affects
     * every instance at once.
     */
    public static String Server = "Server1";

    /**
     * Rebuilt from RetrofitInstance before each request instead of being created once.
     */
    RetrofitAPIServices apiServices;

    /**
     * Assigned only inside onSendDMTButtonClick. The Tpin callbacks read it from there, and
     * getBankListsOnline passes whatever it holds at that moment.
     */
    Context context;

    /**
     * Holds the last picked date. It starts at the current time, so the picker first opens on
     * today and later reopens on the previous choice.
     */
    final Calendar myCalendar = Calendar.getInstance();

    /**
     * Copies the picked fields into myCalendar. monthOfYear is zero-based, just like
     * Calendar.MONTH, so it needs no adjustment.
     */
    DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, monthOfYear);
        myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        updateLabel();
    };

    /**
     * Dagger builds this through DmtBankViewModel_Factory, which supplies the repository.
     */
    @Inject
    public DmtBankViewModel(DmtBankRepository dmtBankRepository){
        this.dmtBankRepository = dmtBankRepository;
    }

    /**
     * Only chooses which repository method to call; the results reach the caller through the
     * listener field, not a return value.
     */
    public void getBankListsOnline(){

            if(isServer1()){
                this.dmtBankRepository.getAllBanksFromApi(listener, context);
            }else{
                this.dmtBankRepository.getAllBanksFromEkoApi(listener, context);
            }

    }

    /**
     * Starts the SelectBank activity from the clicked view's context.
     */
    public void onAddBankPage(View view) {
        Intent intent = new Intent(view.getContext(), SelectBank.class);
        view.getContext().startActivity(intent);
    }

    /**
     * Runs the checks in a fixed order: selected mobile, account number, confirmation, match,
     * IFSC, holder name, DOB, address, pin code, nick name. The first check that fails shows its
     * message and stops, and only when all pass is addMyBeneficiary called. For example, account
     * "123" with confirmation "124" shows "Account Numbers don't match." and sends nothing.
     */
    public void onConfirmBeneficiary(View view){

        if(globalSelectedMobile != null && !globalSelectedMobile.isEmpty()){

            if(account_number != null && !account_number.isEmpty()){
                if(confirm_account_number != null && !confirm_account_number.isEmpty()){
                    // proceed further
                    if(account_number.equals(confirm_account_number)){

                        if(ifsc != null && !ifsc.isEmpty()){

                            if(account_holder_name != null && !account_holder_name.isEmpty()){

                                if(remitter_dob != null && !remitter_dob.isEmpty()){

                                    if(remitter_address != null && !remitter_address.isEmpty()){

                                        // Sets a lower bound only: "63000" fails, while any string
                                        // of six or more characters passes, digits or not.
                                        if(pin_code != null && !pin_code.isEmpty() && pin_code.length() >= 6){

                                            // Last check. phone_number is never tested, so it can
                                            // reach the repository as null.
                                            if(nick_name != null && !nick_name.isEmpty()) {
                                                //proceed further to confirmation for adding bank account.
                                                dmtBankRepository.addMyBeneficiary(view.getContext(), nick_name, phone_number,
                                                        account_holder_name, ifsc, account_number, remitter_dob, remitter_address, pin_code,
                                                        globalSelectedMobile);
                                            }else{
                                                MyAlertUtils.showServerAlertDialog(view.getContext(), "Provide valid Nick Name.");
                                            }
                                        }else{
                                            MyAlertUtils.showServerAlertDialog(view.getContext(), "Provide valid Pin Code.");
                                        }

                                    }else{
                                        MyAlertUtils.showServerAlertDialog(view.getContext(), "Provide valid Address.");
                                    }

                                }else{
                                    MyAlertUtils.showServerAlertDialog(view.getContext(), "Provide valid DOB.");
                                }

                            }else{
                                MyAlertUtils.showServerAlertDialog(view.getContext(), "Provide valid Account holder name.");
                            }

                        }else{
                            MyAlertUtils.showServerAlertDialog(view.getContext(), "Enter valid IFSC code.");
                        }

                    }else{
                        MyAlertUtils.showServerAlertDialog(view.getContext(), "Account Numbers don't match.");
                    }
                }else{
                    MyAlertUtils.showServerAlertDialog(view.getContext(), "Confirm Account number.");
                }
            }else{
                MyAlertUtils.showServerAlertDialog(view.getContext(), "Provide Account number.");
            }

        }else{
            // Reached when no remitter mobile has been selected, before any form field is looked
            // at.
            MyAlertUtils.showServerAlertDialog(view.getContext(), "you are not authorised.");
        }
    }

    /**
     * The dialog opens on the date held in myCalendar, and confirming it runs the date listener
     * above.
     */
    public void onDateSelectionClick(View view){
        new DatePickerDialog(view.getContext(), date, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Picking 5 March 2000 (month index 2) gives "05-03-2000". Locale.ENGLISH keeps the digits
     * ASCII whatever the device locale is.
     */
    private void updateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
        remitterListener.dateSetter(sdf.format(myCalendar.getTime()));
    }

//    ##################################Beneficiary part################################################

    static AlertDialog alertDialog;

    /**
     * Elapsed-realtime value of the last send click that got past the debounce check in
     * onSendDMTButtonClick. It starts at 0.
     */
    private long mLastClickTime = 0;
    /**
     * First entry of the latest non-empty beneficiary list, or null after an empty one.
     */
    public BeneficiaryBank topBeneficiaryBank = null;

    /**
     * Runs when a stored user exists. A non-empty result installs a
     * new adapter and search filter and makes the first entry topBeneficiaryBank. An empty result
     * clears the list and topBeneficiaryBank and shows a warning.
     */
    public void getBeneficiaries(Context context, RecyclerView recyclerView, BeneficiaryClickListener beneficiaryClickListener, SearchView searchView, String givenMobile){

        // Reads the stored user on the calling thread. When there is none, the method does nothing
        // and shows no dialog.
        AppDatabase database = AppDatabase.getAppDatabase(context);
        final User user = database.getUserDao().getRegularUser();

        if (user != null) {

            // Only the non-empty branch of onNext dismisses this dialog; the other branches show a
            // different MyAlertUtils dialog instead.
            MyAlertUtils.showProgressAlertDialog(context);

            apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);

            // The request is keyed by the given mobile plus the user's id and status. Results are
            // observed on the main thread so the views can be updated directly.
            apiServices.GetBeneficiarylist(givenMobile, user.getId(), user.getUserstatus()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<List<BeneficiaryBank>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<BeneficiaryBank> beneficiaryBankList) {
                            if (beneficiaryBankList.size() > 0) {
                                MyAlertUtils.dismissAlertDialog();

                                // A one-column vertical grid, so the beneficiaries appear as a
                                // plain list.
                                recyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));

                                BeneficiaryAdapter adapter = new BeneficiaryAdapter(beneficiaryBankList, beneficiaryClickListener);
                                recyclerView.setAdapter(adapter);

                                // The listener is replaced on every reload and bound to the new
                                // adapter, so search always filters the list now on screen.
                                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                    @Override
                                    public boolean onQueryTextSubmit(String query) {
                                        adapter.getFilter().filter(query);
                                        // Returning false leaves the SearchView's own submit
                                        // handling in place.
                                        return false;
                                    }

                                    @Override
                                    public boolean onQueryTextChange(String newText) {
                                        adapter.getFilter().filter(newText);
                                        return false;
                                    }
                                });

                                // keep the Beneficiary present at 0th position as the Top Beneficiary
                                topBeneficiaryBank = beneficiaryBankList.get(0);
                            }else{
                                // Removes the adapter so rows from an earlier load do not stay on
                                // screen.
                                recyclerView.setAdapter(null);
                                topBeneficiaryBank = null;
                                MyAlertUtils.showAlertDialog(context, "Warning", "No Beneficiary in Records", R.drawable.warning);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            MyAlertUtils.showServerAlertDialog(context, "Failed Due to: "+e.getMessage());

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Needs globalSelectedMobile to be non-null (empty is allowed), but sends dmt_mobile with the
     * request. On success it reloads the list using globalSelectedMobile, and that reload shows
     * its own progress dialog and updates the same views.
     */
    public void deleteThisBeneficiary(Context context, String bene_id, String bene_acc, RecyclerView recyclerView, BeneficiaryClickListener beneficiaryClickListener, SearchView searchView, String dmt_mobile){

        String action = "delete_this";

        // getting the logged-in user
        AppDatabase database = AppDatabase.getAppDatabase(context);
        // The user's id and status go into the delete request together with the fixed action
        // "delete_this".
        final User user = database.getUserDao().getRegularUser();

        if(globalSelectedMobile != null){
            MyAlertUtils.showProgressAlertDialog(context);

            apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);

            apiServices.deleteBeneficiary(user.getId(), user.getUserstatus(), bene_id, bene_acc, action, dmt_mobile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BeneficiaryDeleteResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BeneficiaryDeleteResponse deleteResponse) {
                            // The 1 is boxed to Integer, so the check matches only when
                            // response_code holds an Integer equal to 1. Status must also be true,
                            // and the selected mobile must still be set when the reply arrives.
                            if(deleteResponse.isStatus() && globalSelectedMobile != null && deleteResponse.response_code.equals(1)){
                                //getting all the beneficiary and perform UI action
                                getBeneficiaries(context, recyclerView, beneficiaryClickListener, searchView, globalSelectedMobile );

                            }else{
                                MyAlertUtils.showAlertDialog(context, "Failed", deleteResponse.getMessage(), R.drawable.failed);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                            MyAlertUtils.showServerAlertDialog(context, "Failed due to: "+e.getMessage());

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }

    /**
     * Told about each type or limit picked in the dialogs, so it must be set before either dialog
     * is used.
     */
    public PayoutListener payoutListener;

//    #############################Send Money ##################################

    public SendMoneyViewsListener sendMoneyViewsListener;

    /**
     * Set by onSpinnerClick and required by onSendDMTButtonClick.
     */
    public static String transType = null;
    /**
     * Set by onChooseLimitClick, after the Server2 mapping when that applies.
     */
    public static String chooseLimit = null;
    /**
     * Read when the PIN dialog is filled in and again when the transfer is sent.
     */
    public static BeneficiaryBank selectedBeneficiaryModel = null;
    public static Dmt_UserData dmt_userData = null;

    /**
     * Checked only for being non-empty; no numeric check is made here.
     */
    public static String amount = null;


    /**
     * Shows IMPS and NEFT in a list that can be searched. Picking one tells payoutListener, stores
     * the label in transType and closes the dialog.
     */
    public void onSpinnerClick(View view) {
        Dialog _dialogo = new Dialog(view.getContext());
        _dialogo.setContentView(R.layout.my_spinner_row);
        _dialogo.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background lets the layout's own shape show through.
        _dialogo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        _dialogo.show();

        EditText searchOperator = _dialogo.findViewById(R.id.SearchOperator);
        ListView myOperatorListView = _dialogo.findViewById(R.id.MyOperatorListView);

        List<String> typeList = new ArrayList<>();
        typeList.add("IMPS");
        typeList.add("NEFT");

        // ArrayAdapter's filter keeps items whose text, or any word in it, starts with the typed
        // prefix, ignoring case. Typing "ne" leaves only NEFT.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(view.getContext(),
                android.R.layout.simple_list_item_1, typeList);

        myOperatorListView.setAdapter(adapter);

        searchOperator.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // getItem reads from the filtered list, so the position stays correct after a search has
        // narrowed the rows.
        myOperatorListView.setOnItemClickListener((parent, vi, position, id) -> {
            payoutListener.onTransactionTypeChange(adapter.getItem(position));
            transType = adapter.getItem(position);
            _dialogo.dismiss();
        });
    }

    /**
     * Same dialog pattern as onSpinnerClick, but over three limit labels, with the result stored
     * in chooseLimit.
     */
    public void onChooseLimitClick(View view){
        Dialog _dialogo = new Dialog(view.getContext());
        _dialogo.setContentView(R.layout.my_limit_row);
        _dialogo.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        _dialogo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        _dialogo.show();

        EditText searchLimit = _dialogo.findViewById(R.id.Searchlimit);
        ListView mylimitListView = _dialogo.findViewById(R.id.MyLimitListView);

        List<String> limitList = new ArrayList<>();
        limitList.add("bank1");
        limitList.add("bank2");
        limitList.add("bank3");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(view.getContext(),
                android.R.layout.simple_list_item_1, limitList);

        mylimitListView.setAdapter(adapter);

        searchLimit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mylimitListView.setOnItemClickListener((parent, vi, position, id) -> {
            payoutListener.onLimitTypeChange(adapter.getItem(position));
            // payoutListener gets the raw label, while the stored value may be remapped below. On
            // Server2 the listener sees "bank1" but chooseLimit ends up as "pipe7".
            chooseLimit = adapter.getItem(position);

            // on Server2 the chosen bank maps to a pipe
            if("Server2".equalsIgnoreCase(Server)) {
                switch (chooseLimit) {
                    case "bank1":
                        chooseLimit = "pipe7";
                        break;
                    case "bank2":
                        chooseLimit = "pipe8";
                        break;
                    case "bank3":
                        chooseLimit = "pipe9";
                        break;
                    default:
                        break;
                }
            }

            _dialogo.dismiss();
        });
    }

    /**
     * Order of steps: debounce, field checks, Tpin_Check request, PIN dialog, then the repository
     * send picked by Server.
     */
    public void onSendDMTButtonClick(View view){
        setConfirmation(view.getContext());

        //Ignore a click within one second of the last one
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return ;
        }

        // Checks amount, transType, chooseLimit and the selected mobile in that order, and shows a
        // message for the first one missing.
        if(amount != null && !amount.isEmpty()) {
            if(transType != null && !transType.isEmpty()) {
                if (chooseLimit != null && !chooseLimit.isEmpty()) {
                    if(globalSelectedMobile != null && !globalSelectedMobile.isEmpty()) {

                        AppDatabase database = AppDatabase.getAppDatabase(view.getContext());
                        final User user = database.getUserDao().getRegularUser();

                        // Check whether Tpin is valid or not.
                        MyAlertUtils.showProgressAlertDialog(context = view.getContext());

                        apiServices = RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class);

                        // Sends the user's id, stored password and token. The PIN dialog appears
                        // only when the reply's status is true.
                        apiServices.Tpin_Check(user.getId(), user.getPassword(), user.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<LoginResponse>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(LoginResponse response) {

                                        MyAlertUtils.dismissAlertDialog();

                                        // When the status is false, the progress dialog is closed
                                        // and nothing else is shown.
                                        if(response.isStatus()){
                                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.CustomDialog);
                                            DmtTpinLayoutBinding binding = DmtTpinLayoutBinding.inflate(LayoutInflater.from(context));
                                            // Fills the summary from selectedBeneficiaryModel and
                                            // from the static amount and transType.
                                            binding.sendname.setText(selectedBeneficiaryModel.getName());

                                            binding.sendaccount.setText(selectedBeneficiaryModel.getAccno());

                                            binding.sendifsc.setText(selectedBeneficiaryModel.getIfsc());

                                            binding.sendamount.setText(amount);

                                            binding.sendmode.setText(transType);

                                            alertDialogBuilder.setView(binding.getRoot());
                                            // Kept in a static field so the button lambdas below
                                            // can dismiss it.
                                            alertDialog = alertDialogBuilder.create();
                                            // Only stops touches outside from closing the dialog;
                                            // the back key can still cancel it.
                                            alertDialog.setCanceledOnTouchOutside(false);
                                            alertDialog.show();

                                            binding.cancelButton.setOnClickListener(v-> alertDialog.dismiss());
                                            // Reads the PIN before dismissing the dialog. amount,
                                            // transType, chooseLimit and the selected mobile are
                                            // read when this button is clicked, not when the
                                            // dialog was built, so any change in between is what
                                            // gets sent.
                                            binding.confirmButton.setOnClickListener(v->{
                                                String tPinStr = binding.tPinEdit.getText().toString();
                                                alertDialog.dismiss();
                                                // call to add Money to the beneficiary Bank account.

                                                if(isServer1()){
                                                    dmtBankRepository.Dmt_Send_Money(view.getContext(), selectedBeneficiaryModel, sendMoneyViewsListener, amount,
                                                            transType, globalSelectedMobile, chooseLimit, tPinStr);
                                                }else{
                                                    dmtBankRepository.Eko_Dmt_Send_Money(view.getContext(), selectedBeneficiaryModel, sendMoneyViewsListener, amount,
                                                            transType, globalSelectedMobile, chooseLimit, tPinStr);
                                                }


                                            });
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        MyAlertUtils.showServerAlertDialog(context, "Failed due to\n" +e.getMessage());
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }else {
                        MyAlertUtils.showServerAlertDialog(view.getContext(), "You are not authorised.");
                    }

                } else {
                    MyAlertUtils.showServerAlertDialog(view.getContext(), "Please, select Choose Limit.");
                }
            }else{
                MyAlertUtils.showServerAlertDialog(view.getContext(), "Please, select transaction type.");
            }
        }else{
            MyAlertUtils.showServerAlertDialog(view.getContext(), "Please, Provide right amount.");
        }
        // Updated after every click that passes the debounce, even one that failed validation, and
        // right after subscribing rather than after the reply.
        mLastClickTime = SystemClock.elapsedRealtime();
    }

    // listener to see the transfer history
    public void onHistoryCheckOfBeneficiary(View view){

    }

    private void setConfirmation(Context context){

    }

    /**
     * True for null, blank or "Server1" in any case. Trimming only affects the blank test, so "
     * Server1 " counts as the other server.
     */
    private static boolean isServer1(){
        return (Server == null || Server.trim().isEmpty() || "Server1".equalsIgnoreCase(Server));
    }

}

/*
 * Collects payout input (bank, beneficiary, amount, TPIN and document images), validates it, and
 * sends it to PayoutRepository along with payoutListner for replies. The gateway code, beneficiary
 * ID, chosen bank and chosen account are static, so the constructor of a new instance picks up the
 * earlier selection. SelectGateway clears the bank and account choice together whenever the
 * gateway changes. Two searchable dialogs let the user pick a document type or a gateway, and each
 * pick is announced through datachange. Every repository request carries the current static
 * gateway code.
 */
package com.zalveria.aropay.viewmodels;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.lifecycle.ViewModel;

import com.zalveria.aropay.R;
import com.zalveria.aropay.listeners.TeldevikPayoutListner;
import com.zalveria.aropay.model.AccountModel;
import com.zalveria.aropay.model.BankModel;
import com.zalveria.aropay.repositories.PayoutRepository;
import com.zalveria.aropay.util.UtilHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PayoutViewModel extends ViewModel {
    PayoutRepository payoutRepository;
    public String bankname = "";
    public String account = "";
    public String name = "";
    public String ifsc = "";
    public String amount = "";
    public static String accountselect = "";
    /**
     * Gateway code "Gateway1" or "Gateway2" that is sent to the repository. gatewayName holds the
     * display form with a space, and the constructor and SelectGateway keep the two in step.
     */
    public static String gateway = "Gateway1";
    /**
     * UploadDocument refuses to send anything while this is null.
     */
    public static String bene_id = null;
    public static BankModel selectedBank = null;
    public static AccountModel selectedaccount = null;
    public TeldevikPayoutListner payoutListner;
    /**
     * DoTransaction treats this as the TPIN: when it is empty, the error is "Please Enter Tpin!".
     */
    public String otp = "";
    public String gatewayName = "Gateway 1";
    public String doctype = "";
    public String pan = "";
    public String passbook = "";
    public String frontaadhaar = "";
    public String backaadhaar = "";

    @Inject
    public PayoutViewModel(PayoutRepository payoutRepository) {
        this.payoutRepository = payoutRepository;
        // Any stored code other than "Gateway2" is shown as "Gateway 1".
        gatewayName = (gateway.equals("Gateway2")) ? "Gateway 2" : "Gateway 1";
        if (selectedBank != null){
            bankname = selectedBank.getBankname();
            ifsc = selectedBank.getIfsccode();
        }
        if (selectedaccount != null){
            // The label joins the account's name and number with one space; for example, name "X"
            // and account "1234" give "X 1234".
            accountselect = selectedaccount.getName()+" "+selectedaccount.getAccount();
        }
    }

    public void SelectDocumenttype(View view){
        Dialog dialog = new Dialog(view.getContext());
        dialog.setContentView(R.layout.payout_doctype_list);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        EditText searchdoctype = dialog.findViewById(R.id.Searchdoctype);
        ListView doctypelist =dialog.findViewById(R.id.doctypelist);

        List<String> doctypes = new ArrayList<>();
        doctypes.add("PAN");
        doctypes.add("AADHAAR");

        // Create an adapter for the document type list
        ArrayAdapter<String> adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, doctypes);
        doctypelist.setAdapter(adapter);

        searchdoctype.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Filtering changes the shown rows, so the click handler reads the adapter, which
                // keeps a tapped row mapped to the right item.
                adapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        doctypelist.setOnItemClickListener((adapterView, view1, position, id) -> {
            // doctype becomes exactly "PAN" or "AADHAAR", the only two values UploadDocument acts
            // on.
            doctype  = adapter.getItem(position);

            payoutListner.datachange(doctype);
            dialog.dismiss();
        });
    }

    public void SelectGateway(View view){
        Dialog dialog = new Dialog(view.getContext());
        dialog.setContentView(R.layout.server_selector_list);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        EditText searchserver = dialog.findViewById(R.id.Searchserver);
        ListView serverlist =dialog.findViewById(R.id.serverlist);

        List<String> serverList = new ArrayList<>();
        serverList.add("Gateway 1");
        serverList.add("Gateway 2");

        // Create an adapter for the server list
        ArrayAdapter<String> adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, serverList);
        serverlist.setAdapter(adapter);

        searchserver.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                adapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        serverlist.setOnItemClickListener((adapterView, view1, position, id) -> {
            gatewayName  = adapter.getItem(position) ;
            // Display name to code: "Gateway 2" becomes "Gateway2", and anything else becomes
            // "Gateway1".
            gateway= gatewayName.contains("Gateway 2") ? "Gateway2" : "Gateway1";
            // Switching gateway clears the previously chosen bank and account
            selectedaccount = null;
            selectedBank = null;
            accountselect = "";
            bankname = "";
            ifsc = "";
            // The listener is null-checked here, so a gateway can be picked before a listener is
            // attached.
            if (payoutListner != null)
            payoutListner.datachange(gatewayName);
            dialog.dismiss();
        });
    }

    public void UploadDocument(View view) {
        // The checks run in order: document type, then beneficiary ID, then the images the type
        // needs. A doctype other than "PAN" or "AADHAAR" passes the first two checks and then
        // sends nothing.
        if (doctype.isEmpty()){
            payoutListner.onErrorMessage("Please Select Doctype!");
        } else if (bene_id == null) {
            payoutListner.onErrorMessage("Please add bank again. Bene ID is missing.");
        } else if (doctype.equals("PAN")){
            if (pan.isEmpty()){
                payoutListner.onErrorMessage("Please Choose Pan Image!");
            } else if(passbook.isEmpty()){
                payoutListner.onErrorMessage("Please Choose Passbook Image!");
            } else {
                // All four image fields are sent whatever the type, so unused ones go as they
                // stand, including as empty strings.
                payoutRepository.Payout_Upload_Document(gateway,doctype,bene_id,pan,passbook,frontaadhaar,backaadhaar,payoutListner);
            }
        } else if (doctype.equals("AADHAAR")){
            // AADHAAR needs the passbook, front and back images but not the PAN image.
            if(passbook.isEmpty()){
                payoutListner.onErrorMessage("Please Choose Passbook Image!");
            } else if (frontaadhaar.isEmpty()){
                payoutListner.onErrorMessage("Please Choose Front Aadhaar Image!");
            } else if (backaadhaar.isEmpty()){
                payoutListner.onErrorMessage("Please Choose Back Aadhaar Image!");
            } else {
                payoutRepository.Payout_Upload_Document(gateway,doctype,bene_id,pan,passbook,frontaadhaar,backaadhaar,payoutListner);
            }
        }
    }

    public void AddBank(View view){
        // The IFSC is trimmed and upper-cased before the check, so " abcd0123456 " becomes
        // "ABCD0123456".
        String cleanIfsc = (ifsc == null) ? "" : ifsc.trim().toUpperCase();
        if (bankname.isEmpty() || name.isEmpty() || account.isEmpty() || cleanIfsc.isEmpty() || selectedBank == null){
            payoutListner.onErrorMessage("Please Enter Value in the Text Fields!");
        } else if (!cleanIfsc.matches("^[A-Z]{4}0[A-Z0-9]{6}$")) {
            // The pattern is four letters, a literal 0, then six letters or digits, 11 characters
            // in all. "ABCD0123456" passes, while "ABCD1123456" fails at the fifth character.
            payoutListner.onErrorMessage("Please enter valid IFSC code.");
        } else{
            // The cleaned code is stored back only once it passes, so a rejected entry stays as
            // typed.
            ifsc = cleanIfsc;
            payoutRepository.Payout_Add_Bank(gateway,selectedBank.getBankid(),name,account,ifsc,payoutListner);
        }
    }

    public void Payout_Getapi_List() {
        // Lists accounts for whichever gateway code is currently selected.
        payoutRepository.Payout_Get_Account_List(gateway,payoutListner);
    }

    public void DoTransaction(View view) {
        // The checks cover the account label, then the amount, then the TPIN. The amount is tested
        // only for emptiness, not for its numeric value.
        if (accountselect.isEmpty()){
            payoutListner.onErrorMessage("Please Select Account!");
        } else if (amount.isEmpty()){
            payoutListner.onErrorMessage("Please Enter Amount!");
        } else if (otp.isEmpty()){
            payoutListner.onErrorMessage("Please Enter Tpin!");
        } else{
            // The beneficiary ID comes from selectedaccount, and the device location is read from
            // UtilHolder at the moment of sending.
            payoutRepository.Payout_Do_Transaction(gateway,selectedaccount.getBeneid(),amount,otp,UtilHolder.getLatitude(),UtilHolder.getLongitude(),payoutListner);
        }
    }

    public void Payout_Sendotp(View view) {
        payoutRepository.Payout_Send_otp(payoutListner);
    }
}

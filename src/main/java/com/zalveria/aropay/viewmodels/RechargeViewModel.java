/*
 * Backs the recharge screen. Click handlers let the user pick a server and an operator from
 * searchable dialogs, check the entered mobile, amount and TPIN, and then pass the request to
 * RechargeRepository, which reports through rechargeListner. The chosen server and operator are
 * kept in static fields, so every instance shares them and they outlast any one ViewModel; the
 * other inputs belong to each instance. The type field both picks the operator list and is sent
 * with the request. rechargeListner must be assigned before any handler runs, because each handler
 * calls it directly.
 */
package com.zalveria.aropay.viewmodels;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.lifecycle.ViewModel;

import com.zalveria.aropay.R;
import com.zalveria.aropay.listeners.RechargeListner;
import com.zalveria.aropay.repositories.RechargeRepository;
import com.zalveria.aropay.util.UtilHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RechargeViewModel extends ViewModel {
    public RechargeListner rechargeListner;
    public String recharge_mobile = "";
    public String recharge_amount = "";
    public String recharge_tpin = "";
    /**
     * SelectOperator compares this with "Prepaid"; null or any other value shows the second
     * operator list.
     */
    public String type = null;

    /**
     * It is static, so a choice made on one screen carries over to later instances. It defaults to
     * the first server, so the server check passes even if the dialog is never opened.
     */
    public static String rechargeserver = "Server1";
    /**
     * It stays empty until an operator is picked, and while it is empty Recharge_Request reports
     * the empty-field error.
     */
    public static String rechargeoperator = "";

    /**
     * Null becomes empty and surrounding spaces are removed, so an input of only spaces counts as
     * empty in the checks.
     */
    private String safeValue(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Returns NaN instead of throwing on text such as "10rs", so the caller's minimum-amount test
     * rejects it.
     */
    private double parseAmount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    RechargeRepository rechargeRepository;

    @Inject
    public RechargeViewModel(RechargeRepository rechargeRepository) {
        this.rechargeRepository = rechargeRepository;
    }

    /**
     * Shows a dialog listing the two servers, filtered as the user types in the search box.
     * Tapping a server notifies the listener, stores the choice in rechargeserver and closes the
     * dialog.
     */
    public void SelectServer(View view) {

        final Dialog dialog = new Dialog(view.getContext());
        dialog.setContentView(R.layout.recharge_server_list);

        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        dialog.show();

        final EditText searchrecharge = dialog.findViewById(R.id.Searchrecharges);
        final ListView rechargeoperatorlist = dialog.findViewById(R.id.rechargeserverlist);

        List<String> list = new ArrayList<>();

        list.add("Server1");
        list.add("Server2");



        final ArrayAdapter<String> adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, list);
        rechargeoperatorlist.setAdapter(adapter);

        searchrecharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });

        rechargeoperatorlist.setOnItemClickListener((adapterView, view1, i, l) -> {
            // getItem reads the adapter's filtered list, so position i matches the row the user
            // tapped even after filtering; for example, typing "2" leaves only "Server2", at
            // position 0.
            rechargeListner.onServerChange(adapter.getItem(i));
            // The listener is notified before this field changes, so during onServerChange
            // rechargeserver still holds the previous server.
            rechargeserver = adapter.getItem(i);

            dialog.dismiss();
        });


    }

    /**
     * Uses the same searchable dialog pattern as SelectServer, but the list depends on type, and
     * the pick is stored in rechargeoperator.
     */
    public void SelectOperator(View view) {
        final Dialog dialog = new Dialog(view.getContext());
        dialog.setContentView(R.layout.recharge_operator_list);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        final EditText searchrecharge = dialog.findViewById(R.id.Searchrechargeop);
        final ListView rechargeoperatorlist = dialog.findViewById(R.id.rechargeoperatorlist);

        List<String> list = new ArrayList<>();
        if("Prepaid".equals(type)){
            list.add("AIRTEL");
            list.add("JIO");
            list.add("VI");
            list.add("BSNL");
            list.add("BSNL SP");
        }else{

            list.add("Airtel Digital TV");
            list.add("Dish TV");
            list.add("Sun Direct");
            list.add("Tata Sky");
            list.add("Videocon D2H");
        }

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, list);
        rechargeoperatorlist.setAdapter(adapter);

        searchrecharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        rechargeoperatorlist.setOnItemClickListener((adapterView, view1, i, l) -> {
            // Operator picks from this dialog always pass an empty string as the second argument.
            rechargeListner.onOperatorChange(adapter.getItem(i), "");
            rechargeoperator = adapter.getItem(i);

            dialog.dismiss();
        });


    }

    /**
     * All values are trimmed first, then checked in order, and only the first failure is reported:
     * missing server, any empty field, a mobile under 9 characters, an amount under 10 or not a
     * number, and a TPIN under 4 characters.
     */
    public void Recharge_Request(View view) {
        String server = safeValue(rechargeserver);
        String operator = safeValue(rechargeoperator);
        String mobile = safeValue(recharge_mobile);
        String amount = safeValue(recharge_amount);
        String tpin = safeValue(recharge_tpin);

        if(server.isEmpty()){
            rechargeListner.onErrorMessage("Please Select Server!");
        }
        else if (operator.isEmpty() || mobile.isEmpty() || amount.isEmpty() || tpin.isEmpty()) {
            rechargeListner.onErrorMessage("Please Enter Value in the Text Fields!");
        } else if (mobile.length() < 9) {
            rechargeListner.onErrorMessage("Please Enter Valid Mobile Number or Customer id!");
        } else if (!(parseAmount(amount) >= 10)) {
            rechargeListner.onErrorMessage("Please Enter Amount Minimum Rs 10!");
        } else if (tpin.length() < 4) {
            rechargeListner.onErrorMessage("Please Enter Valid Tpin!");
        } else {

            // Only the exact value "Server1" goes to the first API; any other non-empty server,
            // such as "Server2", goes to the second. Both receive the trimmed values, the
            // untrimmed type, and the latitude and longitude from UtilHolder.
            if(server.equals("Server1")){
                rechargeRepository.Recharge_Request_Api(server, operator, mobile, amount, tpin, type, rechargeListner, UtilHolder.getLatitude(), UtilHolder.getLongitude());
            }else{
                rechargeRepository.Recharge_Request_Api2(server, operator, mobile, amount, tpin, type, rechargeListner, UtilHolder.getLatitude(), UtilHolder.getLongitude());
            }

        }
    }
    /**
     * Requires at least 10 characters, which is stricter than the 9 that Recharge_Request accepts,
     * before passing the trimmed number to the repository's operator fetch.
     */
    public void Operator_Fetch(View view) {
        String mobile = safeValue(recharge_mobile);
        if (mobile.isEmpty()) {
            rechargeListner.onErrorMessage("Please Enter Mobile Number!");
        } else if (mobile.length() < 10) {
            rechargeListner.onErrorMessage("Please Enter Valid Mobile Number!");
        } else {

            rechargeRepository.Operator_Fetch_Request_(mobile,rechargeListner);
        }
    }
}

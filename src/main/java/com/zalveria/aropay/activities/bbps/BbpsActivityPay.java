/*
 * Bill fetch screen for one BBPS category, opened by SelectOperator with the category, operator
 * code, operator name and server passed as intent extras. onCreate copies these into the
 * BbpsViewModel bound to the layout and registers the activity as that model's activity and fetch
 * listener. Through those callbacks, onStarted shows a progress dialog, DisplayMsg shows a result
 * alert, and onSuccess shows a dialog with the fetched bill and stores its fields back in the view
 * model. ActivityCall reopens operator selection for the same category and server, and
 * Setcustomerdata fits the customer-ID hint to the category.
 */
package com.zalveria.aropay.activities.bbps;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.databinding.ActivityBbpsBinding;
import com.zalveria.aropay.databinding.BbpsFetchResponseBinding;
import com.zalveria.aropay.listeners.ActivityListener;
import com.zalveria.aropay.listeners.BbpsFetchPayListener;
import com.zalveria.aropay.repositories.RechargeRepository;
import com.zalveria.aropay.responses.BbpsFetchResponse;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewmodels.BbpsViewModel;

import java.util.Objects;

import javax.inject.Inject;

public class BbpsActivityPay extends Hilt_BbpsActivityPay implements ActivityListener, BbpsFetchPayListener {

    /**
     * Package-private so BbpsActivityPay_MembersInjector can assign it directly.
     */
    @Inject
    RechargeRepository rechargeRepository;
    ActivityBbpsBinding binding;
    /**
     * server starts as "Server1" and is then overwritten in onCreate, either by the "Server" extra
     * or by the same default.
     */
    String bbps_type, selected_operator, selected_name, server = "Server1";
    BbpsViewModel viewModel;
    BbpsFetchResponseBinding bbpsFetchResponseBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBbpsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(BbpsViewModel.class);
        binding.setBbpsViewModel(viewModel);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        final ActionBar actionBar = getSupportActionBar();

        // The intent must carry extras; getExtras returns null otherwise, and the reads that
        // follow would throw.
        Bundle extras = getIntent().getExtras();

        bbps_type = extras.getString("bbps_type");
        selected_operator = extras.getString("selected_operator");
        selected_name = extras.getString("selected_name");
        server = extras.getString("Server", "Server1");

        actionBar.setTitle(bbps_type);
        // Copies the intent values into the view model that is bound to the layout.
        viewModel.type = bbps_type;
        viewModel.selected_bbpsoperator = selected_operator;
        viewModel.server = server;
        // The button label follows the category, for example "Fetch Electricity".
        binding.buttonBbpsRequest.setText("Fetch " + bbps_type);

        viewModel.activityListener = this;
        viewModel.bbpsFetchPayListener = this;
        binding.bbpsOperator.setText(selected_name);
        // bbps_type must be non-null here, because a switch on a null String throws.
        Setcustomerdata(bbps_type);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void ActivityCall(Context context) {
        // Passes only the category and server, so SelectOperator reloads the same operator list
        // and then starts a new BbpsActivityPay with the chosen operator.
        Intent intent = new Intent(context, SelectOperator.class);
        intent.putExtra("bbps_type", bbps_type);
        intent.putExtra("Server", server);
        startActivity(intent);
    }

    @Override
    public void onStarted(String Name) {
        MyAlertUtils.showProgressAlertDialog(this);
    }

    @Override
    public void DisplayMsg(String Name, int icon) {
        MyAlertUtils.showAlertDialog(BbpsActivityPay.this, "Result", Name, icon);
    }

    @Override
    public void onSuccess(BbpsFetchResponse bbpsFetchResponse) {
        // Closes the progress dialog opened in onStarted before the bill dialog appears.
        MyAlertUtils.dismissAlertDialog();
        Dialog dialog = new Dialog(this);
        bbpsFetchResponseBinding = BbpsFetchResponseBinding.inflate(getLayoutInflater());
        bbpsFetchResponseBinding.setBbpsfetchViewModel(viewModel);
        dialog.setContentView(bbpsFetchResponseBinding.getRoot());
        // Sizing is applied after setContentView and before show, making the dialog full-width;
        // the transparent background lets the inflated layout's own background show.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Keeps the fetched bill id, amount, customer name and dates in the view model, which is
        // also bound to the dialog layout, so later view-model actions can use them.
        viewModel.fetchbillid = bbpsFetchResponse.getFetchBillID();
        viewModel.fetchamount = bbpsFetchResponse.getDueamount();
        viewModel.fetchcustomername = bbpsFetchResponse.getCustomername();
        viewModel.fetchduedate = bbpsFetchResponse.getDuedate();
        viewModel.fetchdate = bbpsFetchResponse.getBilldate();

        // The customer name from the fetch response is displayed under the "BILLER NAME" label.
        bbpsFetchResponseBinding.billername.setText("BILLER NAME: " + bbpsFetchResponse.getCustomername());
        bbpsFetchResponseBinding.billernumber.setText("BILL NUMBER: " + bbpsFetchResponse.getBillnumber());
        bbpsFetchResponseBinding.billerduedate.setText("BILL DUEDATE: " + bbpsFetchResponse.getDuedate());
        bbpsFetchResponseBinding.billerdate.setText("BILL DATE: " + bbpsFetchResponse.getBilldate());
        bbpsFetchResponseBinding.billeramount.setText("BILL AMOUNT: " + bbpsFetchResponse.getDueamount());
        // Cancel only closes the dialog; the fetched values stay in the view model.
        bbpsFetchResponseBinding.buttonCancel.setOnClickListener(view -> dialog.cancel());
    }

    public void Setcustomerdata(String type) {
        // Categories not listed keep the layout's default hint and input type; only "Loan
        // Repayment" switches the field to plain text, which allows letters.
        switch (type) {
            case "Broadband":
                binding.bbpsCustomerLayout.setHint("ENTER BROADBAND ID");
                break;
            case "Fastag":
                binding.bbpsCustomerLayout.setHint("ENTER VEHICLE NUMBER");
                break;
            case "Landline":
                binding.bbpsCustomerLayout.setHint("ENTER LANDLINE NUMBER");
                break;
            case "Electricity":
                binding.bbpsCustomerLayout.setHint("ENTER CA NUMBER");
                break;
            case "Mobile Postpaid":
                binding.bbpsCustomerLayout.setHint("ENTER MOBILE NUMBER");
                break;
            case "Loan Repayment":
                binding.bbpsCustomerId.setInputType(InputType.TYPE_CLASS_TEXT);
                binding.bbpsCustomerLayout.setHint("ENTER LOAN NUMBER");
                break;
        }
    }
}

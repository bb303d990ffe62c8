/*
 * Runs the payout form in two steps, first sending an OTP and then submitting the transaction,
 * while its PayoutViewModel reports back through listener callbacks. The gateway and the chosen
 * account live in static PayoutViewModel fields, so they survive a trip to PayoutSelectAccount and
 * back. An incoming "Server" extra resets them, and a launch without it keeps them. onotpsend
 * reveals the OTP step, onSuccess restores the send-OTP step and clears the inputs, and datachange
 * fills the gateway field.
 */
package com.zalveria.aropay.activities.payout;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.databinding.ActivityPayoutBinding;
import com.zalveria.aropay.listeners.TeldevikPayoutListner;
import com.zalveria.aropay.model.AccountModel;
import com.zalveria.aropay.repositories.PayoutRepository;
import com.zalveria.aropay.responses.PayoutResponse;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewmodels.PayoutViewModel;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PayoutActivity extends Hilt_PayoutActivity implements TeldevikPayoutListner {


    ActivityPayoutBinding binding;
    PayoutViewModel viewModel;

    @Inject
    PayoutRepository payoutRepository;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // getStringExtra returns null when the extra is absent, as when PayoutSelectAccount
        // reopens this screen after storing an account.
        String gatway = getIntent().getStringExtra("Server");
        if (gatway !=null){
            // "Server2" or "eko", in any letter case, select Gateway2 and any other value Gateway1;
            // either clears the earlier account and bank choice. A missing extra keeps the static
            // state left from earlier visits.
                PayoutViewModel.gateway = (gatway.equalsIgnoreCase("Server2") || gatway.equalsIgnoreCase("eko")) ? "Gateway2" : "Gateway1";
                PayoutViewModel.accountselect = "";
                PayoutViewModel.selectedaccount =null;
                PayoutViewModel.selectedBank =null;
        }

        viewModel = new ViewModelProvider(this).get(PayoutViewModel.class);
        binding.setPayoutViewModel(viewModel);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Payout");

        // Assigned after binding, so the callbacks reach this instance. A recreated activity takes
        // over as receiver.
        viewModel.payoutListner = this;

        binding.selectAccount.setOnClickListener(view -> {
            Intent intent = new Intent(PayoutActivity.this, PayoutSelectAccount.class);
            startActivity(intent);
        });

        // AddbankActivity reports its results to its own view model, not to this screen.
        binding.buttonAddBank.setOnClickListener(view -> {
            Intent intent = new Intent(PayoutActivity.this, AddbankActivity.class);
            startActivity(intent);
        });

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() ==android.R.id.home){
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart(String msg) {
        MyAlertUtils.showProgressAlertDialog(this);
    }

    @Override
    public void onDisplayMessage(String msg, int flag) {
        MyAlertUtils.showAlertDialog(PayoutActivity.this, "Result", msg, flag);
    }


    @Override
    public void onotpsend(String msg, int flag) {
        MyAlertUtils.showAlertDialog(PayoutActivity.this, "Result", msg, flag);
        // Once an OTP is sent, the OTP input and transaction button appear and the send button
        // hides, so no second OTP can be requested until onSuccess brings it back.
        binding.buttonTransaction.setVisibility(View.VISIBLE);
        binding.payoutOtpLayout.setVisibility(View.VISIBLE);
        binding.buttonSendOtp.setVisibility(View.GONE);
    }

    @Override
    public void onErrorMessage(String msg) {
        MyAlertUtils.showWarningAlertDialog(PayoutActivity.this, msg);
    }

    @Override
    public void onSuccess(PayoutResponse response) {
        // Returns the form to its first step. Only the account text is cleared here; the static
        // selected account in PayoutViewModel is left as it is.
        binding.selectAccount.setText("");
        binding.amount.setText("");
        binding.payoutOtp.setText("");
        binding.buttonTransaction.setVisibility(View.GONE);
        binding.payoutOtpLayout.setVisibility(View.GONE);
        binding.buttonSendOtp.setVisibility(View.VISIBLE);
    }

    @Override
    public void datachange(String charSquenece) {
        // Shows whatever string the view model reports in the gateway field.
        binding.payoutGateway.setText(charSquenece);
    }

    @Override
    public void setAllAccount(ArrayList<AccountModel> accountModelArrayList) {

    }
}

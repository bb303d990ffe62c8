/*
 * Collects Aadhaar and mobile and starts a biometric capture through AepsCapture on Submit. On the
 * capture result it asks AepsViewModel for a statement, passing the capture data, the location and
 * a fixed amount of "0". The static AepsViewModel.Server decides the call: "Server1" uses
 * startAepsResponseStatement with an extra merchant auth transaction id, and any other value uses
 * startAepsEkoResponseStatement. The view model answers through setBankName and resetRequiredData.
 */
package com.zalveria.aropay.activities.aeps;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityMiniStatementBinding;
import com.zalveria.aropay.listeners.BankNameListener;
import com.zalveria.aropay.listeners.ResetListener;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.UtilHolder;
import com.zalveria.aropay.viewfactories.AepsViewModelFactory;
import com.zalveria.aropay.viewmodels.AepsViewModel;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * AEPS mini statement: Aadhaar, mobile and bank, then a biometric capture sent as transType "MS".
 */
@AndroidEntryPoint
public class MiniStatement extends Hilt_MiniStatement implements BankNameListener, ResetListener {

    @Inject
    AepsViewModelFactory factory;
    ActivityMiniStatementBinding binding;
    AepsViewModel viewModel;
    /**
     * The same helper instance handles the click and the result, so the capture.type read after
     * the result belongs to this screen's capture.
     */
    final AepsCapture capture = new AepsCapture();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mini_statement);
        viewModel = new ViewModelProvider(this, factory).get(AepsViewModel.class);
        binding.setMiniStatementViewModel(viewModel);
        viewModel.bankNameListener = this;
        // This static is shared with the other AEPS screens; without this extra, the last value
        // set elsewhere stays.
        if (getIntent().getStringExtra("Server") != null) {
            AepsViewModel.Server = getIntent().getStringExtra("Server");
        }
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Mini Statement");
        // This form has no amount field, so null is passed where CashWithdrawal passes its amount
        // text.
        binding.buttonSubmit.setOnClickListener(v -> capture.startIfComplete(this, binding.aadhaarNumber.getText(),
                binding.mobileNumber.getText(), null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String pidData = AepsCapture.pidData(requestCode, resultCode, data);
        // Nothing is sent when the result gives no capture data.
        if (pidData == null) {
            return;
        }
        User user = AppDatabase.getAppDatabase(this).getUserDao().getRegularUser();
        String aadhaar = binding.aadhaarNumber.getText().toString();
        String mobile = binding.mobileNumber.getText().toString();
        // Server must be set by now; a value such as "Server2" takes the else branch.
        boolean server1 = AepsViewModel.Server.equals("Server1");
        String pipe = AepsCapture.pipe(this, server1);
        if (server1) {
            // The amount argument is the literal "0" in both branches.
            viewModel.startAepsResponseStatement(this, user.getUserstatus(), user.getId(), aadhaar, pidData, mobile, "MS",
                    UtilHolder.getLongitude(), UtilHolder.getLatitude(), "0", capture.type,
                    AepsCapture.merAuthTxnId(this, pipe), pipe, this);
        } else {
            viewModel.startAepsEkoResponseStatement(this, user.getUserstatus(), user.getId(), aadhaar, pidData, mobile, "MS",
                    UtilHolder.getLongitude(), UtilHolder.getLatitude(), "0", capture.type, pipe, this);
        }
    }

    @Override
    public void setBankName(String name) {
        binding.selectBank.setText(name);
    }

    @Override
    public void resetRequiredData(boolean yes) {
        binding.aadhaarNumber.setText("");
        binding.mobileNumber.setText("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

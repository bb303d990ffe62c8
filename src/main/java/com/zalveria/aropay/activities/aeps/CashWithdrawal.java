/*
 * Collects withdrawal details and starts a biometric capture through AepsCapture when Submit is
 * pressed. On the capture result it sends the form, the capture data and the location to
 * AepsViewModel. The static AepsViewModel.Server picks the view-model call: "Server1" takes
 * startAEPSServices with an extra merchant auth transaction id, and any other value takes
 * startEKOAEPSServices. The view model reports back through setBankName and, through the
 * ResetListener passed as the last argument, resetRequiredData.
 */
package com.zalveria.aropay.activities.aeps;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityCashWithdrawalBinding;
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
 * AEPS cash withdrawal: Aadhaar, mobile, amount and bank, then a biometric capture sent as transType "CW".
 * Started with aepsType "M" it is Aadhaar Pay, sent as transType "M".
 */
@AndroidEntryPoint
public class CashWithdrawal extends Hilt_CashWithdrawal implements BankNameListener, ResetListener {

    @Inject
    AepsViewModelFactory factory;
    ActivityCashWithdrawalBinding binding;
    AepsViewModel viewModel;
    /**
     * One capture helper serves both the submit click and the later result, so the type read in
     * onActivityResult comes from this same instance.
     */
    final AepsCapture capture = new AepsCapture();
    /**
     * Fixed in onCreate and reused for every submission made from this screen.
     */
    String transType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash_withdrawal);
        viewModel = new ViewModelProvider(this, factory).get(AepsViewModel.class);
        binding.setCashWithdrawalViewModel(viewModel);
        // Lets the view model push the chosen bank name into selectBank through setBankName.
        viewModel.bankNameListener = this;
        // Server is static, so when this extra is absent it keeps whatever value an earlier screen
        // set.
        if (getIntent().getStringExtra("Server") != null) {
            AepsViewModel.Server = getIntent().getStringExtra("Server");
        }
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Only an exact "M" selects Aadhaar Pay; a missing extra, or a value such as "m", gives
        // "CW".
        transType = "M".equals(getIntent().getStringExtra("aepsType")) ? "M" : "CW";
        getSupportActionBar().setTitle(transType.equals("M") ? "Aadhaar Pay" : "Cash Withdrawal");
        binding.buttonSubmit.setOnClickListener(v -> capture.startIfComplete(this, binding.aadhaarNumber.getText(),
                binding.mobileNumber.getText(), binding.amount.getText()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When AepsCapture.pidData gives no capture data for this result, nothing is sent.
        String pidData = AepsCapture.pidData(requestCode, resultCode, data);
        if (pidData == null) {
            return;
        }
        User user = AppDatabase.getAppDatabase(this).getUserDao().getRegularUser();
        String aadhaar = binding.aadhaarNumber.getText().toString();
        String mobile = binding.mobileNumber.getText().toString();
        String amount = binding.amount.getText().toString();
        // Server must hold a value here; any value other than "Server1" goes to the second branch.
        boolean server1 = AepsViewModel.Server.equals("Server1");
        String pipe = AepsCapture.pipe(this, server1);
        if (server1) {
            viewModel.startAEPSServices(this, user.getUserstatus(), user.getId(), aadhaar, pidData, mobile, transType,
                    UtilHolder.getLongitude(), UtilHolder.getLatitude(), amount, capture.type,
                    AepsCapture.merAuthTxnId(this, pipe), pipe, this);
        } else {
            viewModel.startEKOAEPSServices(this, user.getUserstatus(), user.getId(), aadhaar, pidData, mobile, transType,
                    UtilHolder.getLongitude(), UtilHolder.getLatitude(), amount, capture.type, pipe, this);
        }
    }

    @Override
    public void setBankName(String name) {
        binding.selectBank.setText(name);
    }

    /**
     * Clears the three typed fields once the view model is done; the bank label keeps its text.
     */
    @Override
    public void resetRequiredData(boolean yes) {
        binding.aadhaarNumber.setText("");
        binding.mobileNumber.setText("");
        binding.amount.setText("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Hosts the older-flow send money form. The layout binds a DmtBankViewModel. Through this
 * activity's listener methods, the view model updates the transaction type and limit labels and
 * clears the entered amount.
 */
package com.zalveria.aropay.activities.dmt;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.databinding.ActivitySendMoneyDmtBinding;
import com.zalveria.aropay.listeners.PayoutListener;
import com.zalveria.aropay.listeners.SendMoneyViewsListener;
import com.zalveria.aropay.viewfactories.DmtBankViewModelFactory;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Older-flow send money, opened from a row of DmtAccount. The beneficiary and remitter come in the statics
 * DmtBankViewModel.selectedBeneficiaryModel and globalSelectedMobile; the buttons call the view
 * model, which reports back through the two listeners set here.
 */
@AndroidEntryPoint
public class SendMoneyDMT extends Hilt_SendMoneyDMT implements PayoutListener, SendMoneyViewsListener {
    ActivitySendMoneyDmtBinding binding;
    @Inject
    DmtBankViewModelFactory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendMoneyDmtBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Send Money");

        DmtBankViewModel viewModel = new ViewModelProvider(this).get(DmtBankViewModel.class);
        // Both listeners are set before the binding, so callbacks from the first button press land
        // on this screen.
        viewModel.payoutListener = this;
        viewModel.sendMoneyViewsListener = this;
        binding.setSendAmountViewModel(viewModel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow runs back handling, then finish.
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTransactionTypeChange(String type) {
        // Shows the text the view model passes for the chosen transaction type.
        binding.transactionType.setText(type);
    }

    @Override
    public void onLimitTypeChange(String limit) {
        // Shows the limit text that the view model passes.
        binding.limitType.setText(limit);
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void eraseAmountText() {
        // Clears the amount field when the view model asks.
        binding.enteredAmount.setText("");
    }
}

/*
 * The layout gets WalletViewModel through setWalletViewModel, and this activity registers as its
 * ResetListener. The view model calls resetRequiredData after an exchange attempt, and only a true
 * flag clears the entry.
 */
package com.zalveria.aropay.activities.wallet;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityWalletExchangeBinding;
import com.zalveria.aropay.listeners.ResetListener;
import com.zalveria.aropay.viewfactories.WalletViewModelFactory;
import com.zalveria.aropay.viewmodels.WalletViewModel;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Moves an amount from the AePS wallet to the main wallet. The view model checks the amount
 * against the stored AePS balance; a done exchange clears the amount through resetRequiredData.
 */
@AndroidEntryPoint
public class WalletExchange extends Hilt_WalletExchange implements ResetListener {

    ActivityWalletExchangeBinding binding;
    /**
     * This is kept as a field because resetRequiredData writes to it after onCreate has returned.
     */
    WalletViewModel viewModel;
    @Inject
    WalletViewModelFactory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_exchange);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Wallet Exchange");

        viewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        binding.setWalletViewModel(viewModel);
        // Without this listener, the view model has no way to ask this screen to clear the amount.
        viewModel.resetListener = this;
    }

    @Override
    public void resetRequiredData(boolean yes) {
        if (yes) {
            // The view model's amount and the text box are cleared separately, because assigning
            // the plain field does not touch the view. With false, the typed amount stays so it
            // can be corrected.
            viewModel.amount = "";
            binding.amount.setText("");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

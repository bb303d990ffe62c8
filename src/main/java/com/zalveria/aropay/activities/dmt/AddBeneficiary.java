/*
 * Shows the bank picked in SelectBank and hands its IFSC to a DmtBankViewModel, which the layout
 * binds to; that view model drives the rest of the form.
 */
package com.zalveria.aropay.activities.dmt;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.databinding.ActivityAddBeneficiaryBinding;
import com.zalveria.aropay.viewfactories.DmtBankViewModelFactory;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Older-flow add beneficiary form, opened by SelectBank after a pick. The bank comes in the static
 * DmtBankViewModel.selectedBank and the remitter in globalSelectedMobile (set by DmtAccount).
 */
@AndroidEntryPoint
public class AddBeneficiary extends Hilt_AddBeneficiary {
    ActivityAddBeneficiaryBinding binding;
    @Inject
    DmtBankViewModelFactory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddBeneficiaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Add Beneficiary");

        DmtBankViewModel viewModel = new ViewModelProvider(this).get(DmtBankViewModel.class);
        // With no bank picked, the name label stays as laid out and ifsc is left unchanged.
        if (DmtBankViewModel.selectedBank != null) {
            binding.dmtBankName.setText(DmtBankViewModel.selectedBank.getBankname());
            // The IFSC is kept on the view model rather than shown in a view.
            viewModel.ifsc = DmtBankViewModel.selectedBank.getIfsccode();
        }
        binding.setBeneficiaryViewModel(viewModel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow runs the normal back handling and then finish, so the screen closes either
        // way.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

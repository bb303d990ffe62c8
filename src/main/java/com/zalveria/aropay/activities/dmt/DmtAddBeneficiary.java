/*
 * Shows the new-flow add beneficiary form bound to a DmtNewViewModel; all input handling sits in
 * that view model.
 */
package com.zalveria.aropay.activities.dmt;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.databinding.ActivityDmtAddBeneficiaryBinding;
import com.zalveria.aropay.viewfactories.DmtNewViewModelFactory;
import com.zalveria.aropay.viewmodels.DmtNewViewModel;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * New-flow add beneficiary form. The view model takes the bank name and IFSC of the bank picked in
 * SelectBank when it is built; the button calls onConfirmBeneficiary.
 */
@AndroidEntryPoint
public class DmtAddBeneficiary extends Hilt_DmtAddBeneficiary {
    ActivityDmtAddBeneficiaryBinding binding;
    @Inject
    DmtNewViewModelFactory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDmtAddBeneficiaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Add Beneficiary");

        // Each new instance of this screen gets a fresh view model. A view model kept across a
        // configuration change, such as a rotation, still holds the bank it was built with.
        DmtNewViewModel viewModel = new ViewModelProvider(this).get(DmtNewViewModel.class);
        // The layout's button and fields reach the view model only through this binding variable.
        binding.setDmtaddbeneViewModel(viewModel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow runs back handling, then finish.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Add Sender screen. It inflates the registration layout, binds a DmtNewViewModel to it, focuses
 * the first name field and copies the OTP passed in the intent onto the view model. The Up arrow
 * leaves the screen and is consumed.
 */
package com.zalveria.aropay.activities.dmt;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.databinding.ActivityRegisterRemitterBinding;
import com.zalveria.aropay.util.ViewUtils;
import com.zalveria.aropay.viewfactories.DmtBankViewModelFactory;
import com.zalveria.aropay.viewmodels.DmtNewViewModel;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RegisterRemitter extends Hilt_RegisterRemitter {

    ActivityRegisterRemitterBinding binding;
    @Inject
    DmtBankViewModelFactory factory;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterRemitterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Add Sender");

        // Because it is scoped to this activity, its instance fields are not shared with
        // DmtQueryRemitter's view model; only static fields such as Server and remitter_mobile
        // carry over.
        DmtNewViewModel viewModel = new ViewModelProvider(this).get(DmtNewViewModel.class);
        binding.setDmtregisterRemitter(viewModel);
        ViewUtils.setFocusable(binding.firstName, this);

        // DmtNewRepository starts this screen without extras; a missing "enteredOTP" leaves otp null.
        String otp = getIntent().getStringExtra("enteredOTP");
        viewModel.remitter_otp = otp;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow is consumed here, so the superclass handler is skipped.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}

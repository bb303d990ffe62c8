/*
 * Collects a new payout bank's details on a data-bound form, with its own PayoutViewModel
 * reporting progress, errors and results back through listener callbacks. onStart shows a progress
 * dialog, while onDisplayMessage and onErrorMessage show alert dialogs. On onSuccess the form is
 * cleared, the returned bene_id is stored in a static PayoutViewModel field, and the document
 * upload screen opens, so that screen can read it without an Intent extra. Tapping the bank field
 * opens PayoutSelectBank, and the upload button opens UploadDocumentActivity directly.
 */
package com.zalveria.aropay.activities.payout;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.databinding.ActivityPayoutAddbankBinding;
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

/**
 * Screen for entering a new payout bank. Progress and results come back through the
 * TeldevikPayoutListner callbacks from its PayoutViewModel.
 */
@AndroidEntryPoint
public class AddbankActivity extends Hilt_AddbankActivity implements TeldevikPayoutListner {


    ActivityPayoutAddbankBinding binding;
    PayoutViewModel viewModel;

    @Inject
    PayoutRepository payoutRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayoutAddbankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // ViewModelProvider scoped to this activity returns the same PayoutViewModel across
        // configuration changes. Other payout screens get their own instance, so only static
        // fields are shared between screens.
        viewModel = new ViewModelProvider(this).get(PayoutViewModel.class);
        binding.setPayoutViewModel(viewModel);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Add Bank");

        // The view model calls back through this field. It is reassigned on every onCreate, so a
        // recreated activity takes over as receiver.
        viewModel.payoutListner = this;

        binding.payoutBankList.setOnClickListener(view -> {
            Intent intent = new Intent(AddbankActivity.this, PayoutSelectBank.class);
            startActivity(intent);
        });

        binding.buttonUploaddoc.setOnClickListener(view -> {
            Intent intent = new Intent(AddbankActivity.this, UploadDocumentActivity.class);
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
        MyAlertUtils.showAlertDialog(AddbankActivity.this, "Result", msg, flag);
    }


    @Override
    public void onotpsend(String msg, int flag) {

    }

    @Override
    public void onErrorMessage(String msg) {
        MyAlertUtils.showWarningAlertDialog(AddbankActivity.this, msg);
    }

    @Override
    public void onSuccess(PayoutResponse response) {
        // Clearing the fields before moving on leaves an empty form if the user comes back to this
        // screen.
        binding.payoutBankList.setText("");
        binding.accountName.setText("");
        binding.accountNo.setText("");
        binding.ifscCode.setText("");
        // Kept static because UploadDocumentActivity obtains a separate view model instance.
        PayoutViewModel.bene_id = response.getBene_id();
        Intent intent = new Intent(AddbankActivity.this, UploadDocumentActivity.class);
        startActivity(intent);
    }

    @Override
    public void datachange(String charSquenece) {

    }

    @Override
    public void setAllAccount(ArrayList<AccountModel> accountModelArrayList) {

    }
}

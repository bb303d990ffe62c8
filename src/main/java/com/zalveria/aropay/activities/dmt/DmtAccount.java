/*
 * Lists a remitter's beneficiaries and routes the actions on each row. onCreate stores the
 * remitter number and shows any message carried by the intent. It then asks DmtBankViewModel to
 * fill the recycler and wire the search view. A row click stores the beneficiary and remitter in
 * DmtBankViewModel's statics before opening SendMoneyDMT. A delete passes the beneficiary id and
 * account number to the view model, along with the same views and remitter.
 */
package com.zalveria.aropay.activities.dmt;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityDmtAccountBinding;
import com.zalveria.aropay.listeners.BeneficiaryClickListener;
import com.zalveria.aropay.responses.AddBeneficiaryResponse;
import com.zalveria.aropay.responses.BeneficiaryBank;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewfactories.DmtViewModelFactory;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Older-flow remitter account: the beneficiaries of the remitter in the "number" extra. Opened from
 * DMTBeneList and the remitter query ("number", "status", "message"), and by
 * DmtBankRepository.addMyBeneficiary ("number", "verificationProcess", "wholeInfoBeneficiary").
 * A row opens SendMoneyDMT; the AddBeneficiary card opens SelectBank.
 */
@AndroidEntryPoint
public class DmtAccount extends Hilt_DmtAccount implements BeneficiaryClickListener {
    ActivityDmtAccountBinding binding;
    @Inject
    DmtViewModelFactory factory;
    DmtBankViewModel viewModel;
    /**
     * Remitter mobile taken from the "number" extra and reused on every click and delete.
     */
    String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDmtAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Beneficiaries");

        viewModel = new ViewModelProvider(this).get(DmtBankViewModel.class);
        binding.setDmtBankViewModel(viewModel);

        // The add and delete calls of DmtBankViewModel read the remitter from this static.
        number = getIntent().getStringExtra("number");
        DmtBankViewModel.globalSelectedMobile = number;

        String message = getIntent().getStringExtra("message");
        // When verificationProcess is true, the "message" extra is ignored and the text comes from
        // the serialized add response; a missing response gives no text.
        if (getIntent().getBooleanExtra("verificationProcess", false)) {
            AddBeneficiaryResponse added = (AddBeneficiaryResponse) getIntent().getSerializableExtra("wholeInfoBeneficiary");
            message = added == null ? null : added.getMessage();
        }
        // Null or empty text shows no dialog; for example, an add response with the message
        // "Added" is shown under the title "Message".
        if (message != null && !message.isEmpty()) {
            MyAlertUtils.anotherAlertDialog(this, message, "Message", R.drawable.success);
        }

        // Passes this activity as the row listener, so row taps come back to onItemClicked and
        // onDeleteaccount.
        viewModel.getBeneficiaries(this, binding.myBankListRecycler, this, binding.bankSearchView, number);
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
    public void onItemClicked(View view, BeneficiaryBank data) {
        DmtBankViewModel.selectedBeneficiaryModel = data;
        // Set again on each tap, because the static is shared and another screen may have changed
        // it since onCreate.
        DmtBankViewModel.globalSelectedMobile = number;
        startActivity(new Intent(this, SendMoneyDMT.class));
    }

    @Override
    public void onDeleteaccount(View view, BeneficiaryBank data) {
        viewModel.deleteThisBeneficiary(this, data.getBene_id(), data.getAccno(), binding.myBankListRecycler, this, binding.bankSearchView, number);
    }

    @Override
    public void onVerifyaccount(View view, BeneficiaryBank data) {

    }

    @Override
    public void onMoreClickListener(View view, BeneficiaryBank data) {

    }
}

/*
 * Loads the bank list through DmtBankViewModel, with this activity as its listener for progress,
 * results and errors, and shows it in a searchable one-column list. A tap on a bank reaches
 * selectedBanks through BanksListener, which stores the bank in one of two statics and opens the
 * matching add screen. The layout binds a separate DmtNewViewModel.
 */
package com.zalveria.aropay.activities.dmt;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalveria.aropay.adapters.BankListAdapter;
import com.zalveria.aropay.databinding.ActivitySelectBankBinding;
import com.zalveria.aropay.listeners.BanksListener;
import com.zalveria.aropay.listeners.DmtBankListener;
import com.zalveria.aropay.model.BankModel;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewfactories.DmtNewViewModelFactory;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;
import com.zalveria.aropay.viewmodels.DmtNewViewModel;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Bank picker of both DMT flows. DmtNewViewModel.onAddBankPage passes the "mobile" extra and a pick
 * opens DmtAddBeneficiary; the older flow (DmtBankViewModel.onAddBankPage) passes none and a pick
 * opens AddBeneficiary.
 */
@AndroidEntryPoint
public class SelectBank extends Hilt_SelectBank implements DmtBankListener, BanksListener {
    ActivitySelectBankBinding binding;
    @Inject
    DmtNewViewModelFactory factory;
    DmtNewViewModel viewModel;
    /**
     * True whenever the "mobile" key is present, whatever its value.
     */
    boolean newFlow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectBankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Select Bank");

        viewModel = new ViewModelProvider(this).get(DmtNewViewModel.class);
        binding.setDmtnewViewModel(viewModel);
        newFlow = getIntent().hasExtra("mobile");

        DmtBankViewModel bankViewModel = new ViewModelProvider(this).get(DmtBankViewModel.class);
        // Set before the fetch starts, so onStarted, setAllBanks and onError reach this screen.
        bankViewModel.listener = this;
        bankViewModel.getBankListsOnline();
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
    public void onStarted(String msg) {
        // Shows a progress dialog, which setAllBanks or onCompleted dismisses.
        MyAlertUtils.showProgressAlertDialog(this);
    }

    @Override
    public void setAllBanks(ArrayList<BankModel> bankModelArrayList) {
        // Builds a new adapter on each call, and the search listener below is replaced as well, so
        // filtering always works on the latest list.
        MyAlertUtils.dismissAlertDialog();
        BankListAdapter adapter = new BankListAdapter(bankModelArrayList, this);
        // A grid with a span of 1 lays the banks out as a single vertical column.
        binding.banksRecycler.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.banksRecycler.setAdapter(adapter);
        binding.bankSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit and text change both filter, so typing "sb" narrows the list before any
                // submit. Returning false leaves SearchView's default handling in place.
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    @Override
    public void onCompleted(String msg) {
        MyAlertUtils.dismissAlertDialog();
    }

    @Override
    public void onError(String msg) {
        MyAlertUtils.showServerAlertDialog(this, msg);
    }

    @Override
    public void selectedBanks(View view, BankModel bankModel) {
        // The add screens read the bank from these statics; DmtNewViewModel copies it in its
        // constructor, so the add screen must be a new instance.
        Intent intent;
        // For example, when opened from DmtNewViewModel.onAddBankPage with "mobile" set, a tap
        // fills DmtNewViewModel.selectedBank and opens DmtAddBeneficiary; the other static is left
        // as it was.
        if (newFlow) {
            DmtNewViewModel.selectedBank = bankModel;
            intent = new Intent(this, DmtAddBeneficiary.class);
        } else {
            DmtBankViewModel.selectedBank = bankModel;
            intent = new Intent(this, AddBeneficiary.class);
        }
        // This screen is not finished, so returning from the add screen shows the bank list again.
        startActivity(intent);
    }
}

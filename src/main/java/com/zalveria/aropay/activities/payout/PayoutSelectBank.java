/*
 * The screen asks DmtBankViewModel for the bank list, and the view model reports back through the
 * DmtBankListener callbacks onStarted, setAllBanks, onCompleted and onError. Each change in the
 * search box, and the arrival of the list, runs filter, which rebuilds shown from banks. The inner
 * BankAdapter draws only shown. A row tap calls selectedBanks, the BanksListener method, with the
 * bank bound to that row.
 */
package com.zalveria.aropay.activities.payout;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.databinding.ActivitySelectBankBinding;
import com.zalveria.aropay.databinding.BankListLayoutBinding;
import com.zalveria.aropay.listeners.BanksListener;
import com.zalveria.aropay.listeners.DmtBankListener;
import com.zalveria.aropay.model.BankModel;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewfactories.DmtBankViewModelFactory;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;
import com.zalveria.aropay.viewmodels.PayoutViewModel;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Lists the banks of the DMT bank list with a search box. Tapping one stores it in
 * PayoutViewModel.selectedBank and opens a new AddbankActivity in place of the one that opened
 * this screen.
 */
@AndroidEntryPoint
public class PayoutSelectBank extends Hilt_PayoutSelectBank implements DmtBankListener, BanksListener {

    /**
     * onCreate sets this before the adapter, the search listener or the view model can reach
     * filter, which reads it.
     */
    ActivitySelectBankBinding binding;
    @Inject
    DmtBankViewModelFactory factory;

    /**
     * Holds the full list. It is empty until setAllBanks replaces this reference with the list it
     * receives, which is not copied.
     */
    ArrayList<BankModel> banks = new ArrayList<>();
    /**
     * This list is final and is only cleared and refilled in place, so the adapter keeps reading
     * the same object and needs only a notify after each refill.
     */
    final ArrayList<BankModel> shown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectBankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Select Bank");

        binding.banksRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before the fetch starts, so filter finds it through getAdapter()
        // when the list arrives.
        binding.banksRecycler.setAdapter(new BankAdapter());
        binding.bankSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Both handlers return false, which leaves the event to the SearchView's default
            // handling. Filtering already runs on every keystroke, so a submit only repeats the
            // last filter.
            @Override
            public boolean onQueryTextSubmit(String s) {
                filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                filter(s);
                return false;
            }
        });

        DmtBankViewModel viewModel = new ViewModelProvider(this).get(DmtBankViewModel.class);
        // The listener is set before the fetch so that every callback reaches this activity.
        viewModel.listener = this;
        viewModel.getBankListsOnline();
    }

    /** Shows the banks whose name contains the query, in any letter case. */
    void filter(String query) {
        shown.clear();
        for (BankModel bank : banks) {
            // The query is lowercased on both sides: "AXIS" becomes "axis" and matches "Axis
            // Bank". An empty query keeps every bank that has a name, because every string
            // contains "". A bank with a null name is never shown.
            if (bank.getBankname() != null && bank.getBankname().toLowerCase().contains(query.toLowerCase())) {
                shown.add(bank);
            }
        }
        // A full refresh is used because the number of rows can change.
        binding.banksRecycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onStarted(String msg) {
        MyAlertUtils.showProgressAlertDialog(this);
    }

    @Override
    public void setAllBanks(ArrayList<BankModel> bankModelArrayList) {
        banks = bankModelArrayList;
        // Reapplying the current query keeps a search typed before the list arrived.
        filter(binding.bankSearchView.getQuery().toString());
    }

    @Override
    public void onCompleted(String msg) {
        MyAlertUtils.dismissAlertDialog();
    }

    @Override
    public void onError(String msg) {
        MyAlertUtils.showWarningAlertDialog(this, msg);
    }

    @Override
    public void selectedBanks(View view, BankModel bankModel) {
        PayoutViewModel.selectedBank = bankModel;
        // CLEAR_TOP closes the AddbankActivity that opened this screen and this screen, and
        // starts a new one, whose view model copies the bank name and IFSC from the static.
        startActivity(new Intent(this, AddbankActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts as Back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class BankAdapter extends RecyclerView.Adapter<BankAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(BankListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            BankModel bank = shown.get(position);
            holder.row.setMyBankModel(bank);
            holder.row.executePendingBindings();
            // The lambda captures the bank bound to this row, and each bind sets a fresh listener,
            // so a recycled holder reports its current bank.
            holder.row.getRoot().setOnClickListener(view -> selectedBanks(view, bank));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final BankListLayoutBinding row;

            Holder(BankListLayoutBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}

/*
 * Lets the user choose an AEPS service. onCreate binds the view model and stores the "Server"
 * extra twice: once in a field and once in the static AepsViewModel.Server. It then wires six
 * buttons through open, so each one launches its screen with that same extra.
 */
package com.zalveria.aropay.activities.aeps;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityAepsHomeBinding;
import com.zalveria.aropay.viewfactories.AepsViewModelFactory;
import com.zalveria.aropay.viewmodels.AepsViewModel;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * AEPS service picker. The "Server" extra becomes AepsViewModel.Server and is handed on to each
 * service screen.
 */
@AndroidEntryPoint
public class AepsHome extends Hilt_AepsHome {

    @Inject
    AepsViewModelFactory factory;
    ActivityAepsHomeBinding binding;
    String server;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aeps_home);
        binding.setAepsHomeViewModel(new ViewModelProvider(this, factory).get(AepsViewModel.class));
        server = getIntent().getStringExtra("Server");
        // The static copy falls back to "" so that later equals checks on it get a non-null
        // string. The field keeps the raw value, null included.
        AepsViewModel.Server = server == null ? "" : server;
        // requireNonNull fails fast when there is no action bar, which also covers the unchecked
        // getSupportActionBar call on the next line.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("AEPS");
        open(R.id.balanceEnquiry, BalanceEnquiry.class);
        open(R.id.cashWithdrawal, CashWithdrawal.class);
        open(R.id.miniStatement, MiniStatement.class);
        open(R.id.aeps2fa, Aeps2faActivity.class);
        open(R.id.aepsEkyc, AepsEkycActivity.class);
        open(R.id.locationUpdate, AepsLocationUpdateActivity.class);
    }

    private void open(int id, Class<?> screen) {
        View button = binding.getRoot().findViewById(id);
        // The raw field is forwarded, so a missing extra reaches the next screen as null.
        // BalanceEnquiry then leaves the static value "" untouched.
        button.setOnClickListener(v -> startActivity(new Intent(this, screen).putExtra("Server", server)));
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

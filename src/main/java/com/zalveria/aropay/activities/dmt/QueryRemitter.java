/*
 * Older sender verification screen. It inflates the query layout and binds a DmtViewModel taken
 * from a ViewModelProvider scoped to this activity. It then focuses the mobile number field and
 * gives the action bar an Up arrow that leaves the screen.
 */
package com.zalveria.aropay.activities.dmt;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.databinding.ActivityQueueryRemitterBinding;
import com.zalveria.aropay.util.ViewUtils;
import com.zalveria.aropay.viewfactories.DmtViewModelFactory;
import com.zalveria.aropay.viewmodels.DmtViewModel;

import java.util.Objects;

import javax.inject.Inject;

public class QueryRemitter extends Hilt_QueryRemitter {

    ActivityQueueryRemitterBinding binding;
    @Inject
    DmtViewModelFactory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQueueryRemitterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Sender Verification");

        // Because the view model is scoped to this activity, a configuration change returns the
        // same DmtViewModel instance to the new binding.
        DmtViewModel viewModel = new ViewModelProvider(this).get(DmtViewModel.class);
        binding.setQueryRemitter(viewModel);
        ViewUtils.setFocusable(binding.mobileNumber, this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow is handled and consumed here, so the superclass never sees it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Lists the user's saved DMT entries. onCreate asks the view model's repository for all entries,
 * with this activity as the listener. The repository answers through initiateStart, which shows
 * progress, then setWholeRecycler or setErrorInFetch. setWholeRecycler builds a fresh adapter on
 * each call, closes the progress dialog, swaps the empty-state view against the search card and
 * binds the search box to the adapter's filter. Row buttons come back through DMTAccountListener
 * to open an entry, refresh it or delete it through the view model.
 */
package com.zalveria.aropay.activities.dmt;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalveria.aropay.R;
import com.zalveria.aropay.adapters.DmtUserAdapter;
import com.zalveria.aropay.databinding.ActivityDmtmainBinding;
import com.zalveria.aropay.listeners.DMTAccountListener;
import com.zalveria.aropay.listeners.DMTMainListeners;
import com.zalveria.aropay.responses.Dmt_UserData;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewfactories.DmtViewModelFactory;
import com.zalveria.aropay.viewmodels.DmtViewModel;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DMTBeneList extends Hilt_DMTBeneList implements DMTMainListeners, DMTAccountListener {
    ActivityDmtmainBinding binding;
    AppDatabase appDatabase;
    /**
     * Hilt fills this through DMTBeneList_MembersInjector inside super.onCreate, before the rest
     * of onCreate runs.
     */
    @Inject
    DmtViewModelFactory factory;
    DmtViewModel viewModel;
    DMTMainListeners dmtMainListeners;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDmtmainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Direct Money Transfer");

        viewModel = new ViewModelProvider(this).get(DmtViewModel.class);
        binding.setDmtViewModel(viewModel);
        // The fetch starts before the extras are read. Its first callback, initiateStart, opens
        // the progress dialog that setWholeRecycler later dismisses.
        viewModel.dmtRepository.getAllMyDMTReports(this);

        binding.addMoreBeneficiary.setOnClickListener(v -> {
            startActivity(new Intent(DMTBeneList.this, QueryRemitter.class));
        });
        // requireNonNull throws if the activity was started with no extras at all. If extras exist
        // but lack "message", only the dialog is skipped.
        String message = Objects.requireNonNull(getIntent().getExtras()).getString("message");
        if (message != null) {
            MyAlertUtils.anotherAlertDialog(DMTBeneList.this, message, "Message", R.drawable.success);
        }

        // Looks up the platform SearchView's internal "search_plate" view by resource name, so its
        // default underline background can be made transparent.
        int searchPlateId = getResources().getIdentifier("android:id/search_plate", null, null);
        binding.searchView.findViewById(searchPlateId).setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setWholeRecycler(List<Dmt_UserData> dmtUserData) {
        // A grid with span 1 lays rows out as a single vertical column. The layout manager is
        // replaced on each callback along with the adapter.
        binding.dmtUserRecycler.setLayoutManager(new GridLayoutManager(DMTBeneList.this, 1, GridLayoutManager.VERTICAL, false));
        DmtUserAdapter adapter = new DmtUserAdapter(dmtUserData, this);
        binding.dmtUserRecycler.setAdapter(adapter);
        MyAlertUtils.dismissAlertDialog();
        // A null or empty list shows the noRecords view and hides the search card, so there is
        // nothing to filter. Any non-empty list does the reverse.
        if (dmtUserData == null || dmtUserData.isEmpty()) {
            binding.noRecords.setVisibility(View.VISIBLE);
            binding.userSearchCard.setVisibility(View.GONE);
        } else {
            binding.noRecords.setVisibility(View.GONE);
            binding.userSearchCard.setVisibility(View.VISIBLE);
        }
        // The listener is re-registered on each callback so that queries filter the newest adapter
        // rather than an earlier one.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                // Returning false lets SearchView run its default submit handling after the filter
                // has been started.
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
    public void setErrorInFetch(String error) {
        MyAlertUtils.showServerAlertDialog(this, error);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initiateStart() {
        MyAlertUtils.showProgressAlertDialog(this);
    }

    @Override
    public void onAccountClick(View view, Dmt_UserData dmt_userData) {
        // The entry's mobile, status flag and message go as extras under "number", "status" and
        // "message".
        Intent intent = new Intent(DMTBeneList.this, DmtAccount.class);
        intent.putExtra("number", dmt_userData.getMobile());
        intent.putExtra("status", dmt_userData.isStatus());
        intent.putExtra("message", dmt_userData.getMessage());
        startActivity(intent);
    }

    @Override
    public void onRefreshClick(View view, Dmt_UserData dmt_userData) {
        // Refresh is keyed by mobile number, while delete below is keyed by the entry id.
        viewModel.refreshDMTUser(dmt_userData.getMobile(), this);
    }

    @Override
    public void onDeleteClick(View view, Dmt_UserData dmt_userData) {
        // This activity is passed for both listener parameters of deleteDMTUser.
        viewModel.deleteDMTUser(dmt_userData.getId(), this, this);
    }


}

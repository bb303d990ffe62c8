/*
 * Lists commission records filtered by service category. A bottom sheet of seven checkboxes
 * records each choice as a tag string in its own field, and Apply joins those tags into CommType.
 * If nothing is chosen, a warning appears. Otherwise the adapter is cleared, indexing is set to
 * "0", and ProfileViewModel is asked for matching rows. The view model reports back through
 * onStart, which shows a progress dialog, and oncommBrought, which hides it, toggles the
 * no-records view and passes the rows to CommissionAdapter.
 */
package com.zalveria.aropay.activities.profile;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.R;
import com.zalveria.aropay.adapters.CommissionAdapter;
import com.zalveria.aropay.databinding.ActivtiyMyCommssionBinding;
import com.zalveria.aropay.databinding.BottomCommissionTypeBinding;
import com.zalveria.aropay.listeners.CommHistoryListener;
import com.zalveria.aropay.responses.CommissionResponseDetails;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewfactories.ProfileViewModelFactory;
import com.zalveria.aropay.viewmodels.ProfileViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MyCommissionActivity extends Hilt_MyCommissionActivity implements CommHistoryListener {

    ActivtiyMyCommssionBinding binding;
    ProfileViewModel viewModel;
    @Inject
    ProfileViewModelFactory factory;

    ProgressDialog dialog;
    CommissionAdapter adapter;

    GridLayoutManager gridLayoutManager;


    List<CommissionResponseDetails> commList = new ArrayList<>();
    String id = "";

    /**
     * Holds the concatenation of the selected tags, for example "AepsComm" or "AepsCommDmtComm".
     * It is empty until Apply runs with at least one box checked.
     */
    String CommType = "";
    String AepsComm = "", DmtComm = "", AadhaarComm = "",
            RechargeComm = "", BbpsComm = "", FastagComm = "", UpiCashoutComm = "";
    /**
     * "0" marks a fresh filter; oncommBrought shows the no-records view only in that case.
     */
    String indexing = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivtiyMyCommssionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        ActionBar actionBar = getSupportActionBar();
        // CommType is still empty here, so the initial title is just "My Commission".
        actionBar.setTitle("My Commission" + CommType);


        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        binding.setCommViewModel(viewModel);

        binding.categories.setOnClickListener(view ->
                bottomSheetTransactionType());

        // Registering this activity is how the view model delivers onStart and oncommBrought here.
        viewModel.listener = this;

        dialog = new ProgressDialog(this);

        // A one-column vertical grid, so the rows lay out as a plain list.
        gridLayoutManager = new GridLayoutManager(MyCommissionActivity.this, 1, RecyclerView.VERTICAL, false);
        binding.historyData.setLayoutManager(gridLayoutManager);

        // The adapter starts on an empty list; rows arrive only after a filter is applied.
        adapter = new CommissionAdapter(commList);
        binding.historyData.setAdapter(adapter);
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

    /**
     * Builds a new sheet on every open. The selections live in the seven String fields rather than
     * in the sheet, so they carry over from one opening to the next.
     */
    private void bottomSheetTransactionType() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(
                MyCommissionActivity.this, R.style.MyTransparentBottomSheetDialogTheme);
        BottomCommissionTypeBinding categoryBinding = BottomCommissionTypeBinding
                .inflate(LayoutInflater.from(this));
        bottomSheetDialog.setContentView(categoryBinding.getRoot());
        bottomSheetDialog.show();
        bottomSheetDialog.setDismissWithAnimation(true);
        // Touching outside does not close the sheet; only the cancel image or a successful Apply
        // does.
        bottomSheetDialog.setCanceledOnTouchOutside(false);

        //back button click
        categoryBinding.cancelImage.setOnClickListener(view -> bottomSheetDialog.dismiss());

        //checkbox listener
        categoryBinding.aepsCheck.setOnCheckedChangeListener((compoundButton, b) -> {
            // Each box writes its own tag when checked and an empty string when unchecked; Apply
            // later joins the seven fields in a fixed order.
            if (b) {
                AepsComm = "AepsComm";
            } else {
                AepsComm = "";
            }
        });

        categoryBinding.dmtCheck.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                DmtComm = "DmtComm";
            } else {
                DmtComm = "";
            }
        });

        categoryBinding.aadhaarCheck.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                AadhaarComm = "AadhaarComm";
            } else {
                AadhaarComm = "";
            }
        });

        categoryBinding.rechargeCheck.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                RechargeComm = "RechargeComm";
            } else {
                RechargeComm = "";
            }
        });

        categoryBinding.bbpsCheck.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                BbpsComm = "BbpsComm";
            } else {
                BbpsComm = "";
            }
        });

        categoryBinding.fastagCheck.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                FastagComm = "FastagComm";
            } else {
                FastagComm = "";
            }
        });

        categoryBinding.upiCashoutCheck.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                UpiCashoutComm = "UpiCashoutComm";
            } else {
                UpiCashoutComm = "";
            }
        });

        //making the previously selected option selected
        if (AepsComm.equals("AepsComm")) {
            // The listeners are already attached, so restoring a box here fires its listener,
            // which writes the same tag back.
            categoryBinding.aepsCheck.setChecked(true);
        }

        if (DmtComm.equals("DmtComm")) {
            categoryBinding.dmtCheck.setChecked(true);
        }

        if (AadhaarComm.equals("AadhaarComm")) {
            categoryBinding.aadhaarCheck.setChecked(true);
        }

        if (RechargeComm.equals("RechargeComm")) {
            categoryBinding.rechargeCheck.setChecked(true);
        }

        if (BbpsComm.equals("BbpsComm")) {
            categoryBinding.bbpsCheck.setChecked(true);
        }

        if (FastagComm.equals("FastagComm")) {
            categoryBinding.fastagCheck.setChecked(true);
        }

        if (UpiCashoutComm.equals("UpiCashoutComm")) {
            categoryBinding.upiCashoutCheck.setChecked(true);
        }

        //clear click
        categoryBinding.clearText.setOnClickListener(view -> {
            // Unchecking fires each listener, which already blanks its field; the assignments
            // below blank the fields again directly. Nothing is fetched until Apply.
            categoryBinding.aepsCheck.setChecked(false);
            categoryBinding.dmtCheck.setChecked(false);
            categoryBinding.aadhaarCheck.setChecked(false);
            categoryBinding.rechargeCheck.setChecked(false);
            categoryBinding.bbpsCheck.setChecked(false);
            categoryBinding.fastagCheck.setChecked(false);
            categoryBinding.upiCashoutCheck.setChecked(false);

            AepsComm = "";
            DmtComm = "";
            AadhaarComm = "";
            RechargeComm = "";
            BbpsComm = "";
            FastagComm = "";
            UpiCashoutComm = "";

        });

        //apply button click
        categoryBinding.applyFilter.setOnClickListener(view -> {
            // The join order is fixed no matter which box was clicked first: checking Dmt and then
            // Aeps gives "AepsCommDmtComm". An empty result means no box is checked.
            CommType = AepsComm + DmtComm + AadhaarComm +
                    RechargeComm + BbpsComm + FastagComm +
                    UpiCashoutComm;

            if (CommType.isEmpty()) {
                MyAlertUtils.showAlertDialog(this, "Warning", "Select any category", R.drawable.warning);
            } else {
                // The old rows are cleared and indexing is reset before the fetch, so an empty
                // result is treated as a fresh filter with no records.
                adapter.resetTheList();
                indexing = "0";
                startFiltering();
                ActionBar actionBar = getSupportActionBar();
                // The title is chosen after the request goes out, from the same CommType.
                actionBar.setTitle(selectedCommissionTitle());
                bottomSheetDialog.dismiss();
            }

        });
    }

    /**
     * Hands the rows to the adapter and redraws every item.
     */
    private void setcomm(List<CommissionResponseDetails> commList) {
        adapter.setAllData(commList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the adapter's last position id in id, then asks the view model for rows of the chosen
     * tags; the results return through oncommBrought.
     */
    private void startFiltering() {
        if (adapter != null) {
            id = adapter.getLastPositionId();
        }

        viewModel.CallCommisionFilter(this, CommType);

    }


    private String selectedCommissionTitle() {

        // Only a single selection matches one of these strings. Any combination, such as
        // "AepsCommDmtComm", matches none and falls through to "My Commission".
        if ("UpiCashoutComm".equals(CommType)) {
            return "My UPI Cashout Commission";
        } else if ("AepsComm".equals(CommType)) {
            return "My AEPS Commission";
        } else if ("DmtComm".equals(CommType)) {
            return "My DMT Commission";
        } else if ("AadhaarComm".equals(CommType)) {
            return "My Aadhaar Pay Commission";
        } else if ("RechargeComm".equals(CommType)) {
            return "My Recharge Commission";
        } else if ("BbpsComm".equals(CommType)) {
            return "My BBPS Commission";
        } else if ("FastagComm".equals(CommType)) {
            return "My Fastag Commission";
        } else {
            return "My Commission";
        }


    }

    @Override
    public void onStart(String msg) {
        dialog.setMessage(msg);
        dialog.show();
    }

    @Override
    public void oncommBrought(List<CommissionResponseDetails> commData) {
        dialog.dismiss();
        // The no-records view appears only for an empty list while indexing is "0"; any other
        // indexing hides it even when the list is empty.
        if (commData.size() == 0 && indexing.equals("0")) {
            binding.noRecords.setVisibility(View.VISIBLE);
        } else {
            binding.noRecords.setVisibility(View.GONE);
        }
        setcomm(commData);


    }
}

/*
 * Shows one remitter's limits and beneficiaries. The backend is chosen by the static Server string
 * shared by DmtNewViewModel and DmtBankViewModel. onCreate normalises that string, reads the
 * remitter mobile from the extras, and for each server starts a limit fetch and a beneficiary-list
 * load that fills the recycler and wires the search view. setLimitData binds the limits and also
 * stores them statically for DmtBankViewModel. Tapping a beneficiary stores it statically and
 * opens the send-money screen. Verify and delete share one confirmation layout whose sections are
 * toggled per action.
 */
package com.zalveria.aropay.activities.dmt;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityDmtnewUserbeneListBinding;
import com.zalveria.aropay.databinding.BeneConfirmationModalBinding;
import com.zalveria.aropay.listeners.BeneficiaryClickListener;
import com.zalveria.aropay.listeners.DMTNewLimitListeners;
import com.zalveria.aropay.listeners.RegisterRemitterListener;
import com.zalveria.aropay.responses.BeneficiaryBank;
import com.zalveria.aropay.responses.Dmt_UserData;
import com.zalveria.aropay.responses.QueryRemitterResponse;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.util.ExecuteUtil;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewfactories.DmtNewViewModelFactory;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;
import com.zalveria.aropay.viewmodels.DmtNewViewModel;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DmtNewUserBeneList extends Hilt_DmtNewUserBeneList implements DMTNewLimitListeners, BeneficiaryClickListener, RegisterRemitterListener {
    ActivityDmtnewUserbeneListBinding binding;
    AppDatabase appDatabase;
    /**
     * mobile holds the remitter number that every handler below sends to the view model or
     * repository. Server starts as "Server1" and is replaced in onCreate.
     */
    String mobile = null, Server = "Server1";
    @Inject
    DmtNewViewModelFactory factory;
    DmtNewViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDmtnewUserbeneListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Direct Money Transfer");

        viewModel = new ViewModelProvider(this).get(DmtNewViewModel.class);
        binding.setDmtnewViewModel(viewModel);
        // Set before any repository call so that remitter callbacks such as onstart and onerror
        // reach this screen.
        viewModel.registerRemitterListener = this;

        // A null or blank static value becomes "Server1", and the result is written back to both
        // view models so they agree. For example, null becomes "Server1", while "Server2" is kept
        // as is.
        Server = DmtNewViewModel.Server;
        if (Server==null || Server.trim().isEmpty()){
            Server = "Server1";
        }
        DmtNewViewModel.Server = Server;
        DmtBankViewModel.Server = Server;
        // requireNonNull throws if the activity was launched without any extras.
        Bundle bundle = Objects.requireNonNull(getIntent().getExtras());
        String message = bundle.getString("message");
        if (message != null && !message.isEmpty()) {
            MyAlertUtils.anotherAlertDialog(DmtNewUserBeneList.this, message, "Message", R.drawable.success);
        }
        // The chained assignment stores the mobile both on the static DmtNewViewModel field and
        // locally. It is null if the extra is absent.
        DmtNewViewModel.remitter_mobile = mobile = bundle.getString("mobile");
        // The match ignores case, so "server1" also takes this branch. Any other value, such as
        // "Server2", takes the Eko calls below.
        if ("Server1".equalsIgnoreCase(Server)){
            viewModel.dmtNewRepository.getDMTLimitData(mobile, this);
            // This branch sets a one-column vertical layout manager on the recycler before the
            // list load fills it.
            binding.myBankListRecycler.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
            viewModel.Get_Benefeciary_List(this, binding.myBankListRecycler, this, binding.bankSearchView, mobile);
            binding.refreshDmtUser.setOnClickListener(v ->{
                viewModel.refreshDMTUser(mobile, this);
            });
        }else {
            viewModel.dmtNewRepository.getEko_DMTLimitData(mobile, this);
            viewModel.Get_EkoBenefeciary_List(this, binding.myBankListRecycler, this, binding.bankSearchView, mobile);
            binding.refreshDmtUser.setOnClickListener(v ->{
                viewModel.refreshDMTUser(mobile, this);
            });
        }
        // Delete is wired the same way for both servers, and this activity is passed for both
        // listener parameters.
        binding.deleteDmtUser.setOnClickListener(v -> viewModel.deleteDMTUser(mobile, this, this));

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up opens DmtQueryRemitter carrying the current Server, instead of only finishing.
            // The method then falls through to super and returns its result.
            Intent intent = new Intent(this, DmtQueryRemitter.class);
            intent.putExtra("Server", Server);
            startActivity(intent);
        } else if (item.getItemId() == R.id.homePage) {
            ExecuteUtil.ThrowOut(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.response_menu, menu);
        // The first item of response_menu is hidden, so only the remaining items, such as
        // homePage, are offered.
        menu.getItem(0).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void setLimitData(Dmt_UserData dmtUserData) {
        MyAlertUtils.dismissAlertDialog();
        binding.setDmtUserData(dmtUserData);
        // The limits are handed to DmtBankViewModel through a static field, so later screens can
        // read them without an intent extra.
        DmtBankViewModel.dmt_userData=dmtUserData;
    }

    @Override
    public void setErrorInFetch(String error) {
        MyAlertUtils.showServerAlertDialog(this, error);
    }

    @Override
    public void initiateStart() {
        MyAlertUtils.showProgressAlertDialog(this);
    }

    @Override
    public void onItemClicked(View view, BeneficiaryBank model) {
        // The selection and the remitter mobile travel to SendMoneyDMTNEW through static fields,
        // and the intent carries no extras.
        DmtBankViewModel.selectedBeneficiaryModel = model;
        DmtBankViewModel.globalSelectedMobile = mobile;
        Intent intent = new Intent(this, SendMoneyDMTNEW.class);
        startActivity(intent);
    }

    @Override
    public void onMoreClickListener(View view, BeneficiaryBank model) {

    }

    @Override
    public void onVerifyaccount(View view, BeneficiaryBank model) {
        // Only the exact string "Verified" skips the dialog; any other status opens the
        // verification confirmation.
        if (model.getVerified().equals("Verified")) {
            MyAlertUtils.showWarningAlertDialog(this, "Your Account Already Verified!");
        } else {
            Dialog dialog = new Dialog(this);
            BeneConfirmationModalBinding confirmeBinding = BeneConfirmationModalBinding.inflate(LayoutInflater.from(this));
            dialog.setContentView(confirmeBinding.getRoot());
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            // Touching outside does not close the dialog; in this handler, only No dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            confirmeBinding.warningText.setVisibility(View.VISIBLE);
            confirmeBinding.verifyData.setVisibility(View.VISIBLE);
            confirmeBinding.disclaimerText.setVisibility(View.VISIBLE);
            confirmeBinding.deleteData.setVisibility(View.GONE);
            confirmeBinding.yes.setOnClickListener(v -> {
                // This reads the static Server at click time; after onCreate it equals this
                // activity's Server field.
                if ("Server1".equalsIgnoreCase(DmtNewViewModel.Server)){
                    viewModel.dmtNewRepository.VerifyBeneficiary(this,model.getName(), model.getIfsc(), model.getAccno(), mobile, binding.myBankListRecycler, this, binding.bankSearchView);
                }else {
                    viewModel.dmtNewRepository.VerifyekoBeneficiary(this,model.getName(), model.getIfsc(), model.getAccno(), mobile, binding.myBankListRecycler, this, binding.bankSearchView);
                }

            });
            confirmeBinding.no.setOnClickListener(v -> {
                dialog.dismiss();
            });
        }
    }

    @Override
    public void onDeleteaccount(View view, BeneficiaryBank model) {
        Dialog dialog = new Dialog(this);
        BeneConfirmationModalBinding confirmeBinding = BeneConfirmationModalBinding.inflate(LayoutInflater.from(this));
        dialog.setContentView(confirmeBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // For delete, the warning, verify and disclaimer sections are hidden, and deleteData keeps
        // its layout visibility.
        confirmeBinding.warningText.setVisibility(View.GONE);
        confirmeBinding.verifyData.setVisibility(View.GONE);
        confirmeBinding.disclaimerText.setVisibility(View.GONE);
        confirmeBinding.yes.setOnClickListener(v -> {
            // The beneficiary is deleted by bene_id and account number, with the recycler and
            // search view passed so the list can be reloaded for this mobile.
            viewModel.dmtNewRepository.deleteThisBeneficiary(this,model.getBene_id(), model.getAccno(), binding.myBankListRecycler, this, binding.bankSearchView, mobile);
        });
        confirmeBinding.no.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onstart() {
        MyAlertUtils.showProgressAlertDialog(this);
    }

    @Override
    public void onboard(QueryRemitterResponse queryRemitterResponse, String type) {

    }

    @Override
    public void onerror(String msg) {
        // Remitter errors use a warning-icon alert, unlike the server-error dialog used by
        // setErrorInFetch.
        MyAlertUtils.showAlertDialog(this, "Warning", msg, R.drawable.warning);
    }

}

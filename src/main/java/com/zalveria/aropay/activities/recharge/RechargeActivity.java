/*
 * Shows a recharge form bound to a RechargeViewModel and fills it from the launching intent's
 * extras: type, operator name, number and amount. It registers itself as the view model's
 * RechargeListner, and its callbacks open or dismiss alert dialogs, update the operator or clear
 * the form. The operator name is kept both in the text field and in the static
 * RechargeViewModel.rechargeoperator, and the plan button sends that static value, the type and
 * the mobile number to ViewPlan.
 */
package com.zalveria.aropay.activities.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.databinding.ActivityRechargeBinding;
import com.zalveria.aropay.listeners.RechargeListner;
import com.zalveria.aropay.repositories.RechargeRepository;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewmodels.RechargeViewModel;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RechargeActivity extends Hilt_RechargeActivity implements RechargeListner {

    ActivityRechargeBinding binding;
    RechargeViewModel viewModel;
    /**
     * Read from the extras in onCreate; it decides whether the operator fetch control is hidden
     * and builds the title, for example "DTH" gives "DTH Recharge".
     */
    String recharge_type;

    /**
     * Set by the generated members injector while super.onCreate runs; nothing in this class reads
     * it.
     */
    @Inject
    RechargeRepository rechargeRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(RechargeViewModel.class);
        binding.setRechargeViewModel(viewModel);

        // requireNonNull throws if the theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        ActionBar actionBar = getSupportActionBar();
        Bundle bundle = getIntent().getExtras();

        // A launch with no extras, or with no "recharge_type" key, throws here or at the equals
        // below.
        recharge_type = bundle.getString("recharge_type");

        if (recharge_type.equals("DTH")) {
            binding.operatorFetch.setVisibility(View.GONE);
        }

        actionBar.setTitle(recharge_type +" Recharge");


        String opname = bundle.getString("opName");
        String opnumber = bundle.getString("num");
        String amount = bundle.getString("amount");

        // The operator name goes to the text field and to a static field shared by every
        // RechargeViewModel user, so both must change together.
        viewModel.recharge_mobile = opnumber;
        binding.rechargeOperator.setText(opname);
        RechargeViewModel.rechargeoperator = opname;
        viewModel.recharge_amount = amount;

        // Registering before any request starts lets the callbacks below receive its progress,
        // results and resets.
        viewModel.rechargeListner = this;
        viewModel.type = recharge_type;

        binding.ViewNewPlan.setOnClickListener(view -> {

            // An empty operator field stops the move to ViewPlan and shows a warning instead.
            if (Objects.requireNonNull(binding.rechargeOperator.getText()).toString().isEmpty()) {

                MyAlertUtils.showWarningAlertDialog(RechargeActivity.this, "Please Select Operator!");

            } else {

                Intent intent = new Intent(view.getContext(), ViewPlan.class);
                // These extra keys match the ones ViewPlan.onCreate reads.
                intent.putExtra("recharge_type", recharge_type);
                intent.putExtra("rechargeOperator", RechargeViewModel.rechargeoperator);
                intent.putExtra("num", viewModel.recharge_mobile);
                view.getContext().startActivity(intent);
            }

        });



    }



    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The up arrow in the action bar goes back and then finishes the activity.
        if (item.getItemId() == android.R.id.home) {

            onBackPressed();
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onServerChange(String status) {
        // A server change only dismisses any open alert dialog.
        MyAlertUtils.dismissAlertDialog();
    }

    @Override
    public void onOperatorChange(String operatorName, String operatorCode) {
        MyAlertUtils.dismissAlertDialog();
        binding.rechargeOperator.setText(operatorName);

        // Updating the static field as well makes a later "view plan" tap send the newly chosen
        // operator.
        RechargeViewModel.rechargeoperator = operatorName;


    }

    @Override
    public void onStart(String value) {
        // Opens the progress dialog that the other callbacks dismiss or replace.
        MyAlertUtils.showProgressAlertDialog(RechargeActivity.this);

    }

    @Override
    public void onDisplayMessage(String message, int status) {
        MyAlertUtils.showAlertDialog(RechargeActivity.this, "Result", message, status);
    }

    @Override
    public void onErrorMessage(String message) {
        MyAlertUtils.showWarningAlertDialog(RechargeActivity.this,message);
    }

    @Override
    public void onResetData(String value) {
        // Only the exact string "true" clears the four inputs, and a null value throws. The static
        // operator keeps its last value.
        if (value.equals("true")) {
            binding.rechargeOperator.setText("");
            binding.rechargeMobNo.setText("");
            binding.rechargeAmount.setText("");
            binding.rechargeTpin.setText("");
        }
    }
}

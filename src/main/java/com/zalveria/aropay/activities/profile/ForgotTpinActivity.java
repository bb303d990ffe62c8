/*
 * Screen for resetting the Tpin, driven by a ProfileViewModel that is bound into the layout. The
 * activity registers itself as the view model's tpinListener, and the view model calls back into
 * it. onStart shows a progress dialog with a message. check swaps the editTpin, editPan and
 * send-OTP views for the OTP entry and reset button once the first step passes. onSuccess closes
 * the dialog and opens ProfileActivity when the reset succeeds.
 */
package com.zalveria.aropay.activities.profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.databinding.ActivityForgotTpinBinding;
import com.zalveria.aropay.listeners.TpinListener;
import com.zalveria.aropay.viewfactories.ProfileViewModelFactory;
import com.zalveria.aropay.viewmodels.ProfileViewModel;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ForgotTpinActivity extends Hilt_ForgotTpinActivity implements TpinListener {

    ActivityForgotTpinBinding binding;
    ProfileViewModel viewModel;
    @Inject
    ProfileViewModelFactory factory;
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotTpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Forgot Tpin");

        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        binding.setTpinViewModel(viewModel);
        // This registration is how the view model reaches check, onStart and onSuccess below.
        viewModel.tpinListener = this;


        // Every callback shows or dismisses this dialog, so it must exist before the view model
        // can call back.
        dialog = new ProgressDialog(this);

    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow behaves like back, and returning true marks the item as handled.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void check(boolean status) {
        dialog.dismiss();
        // When status is false, only the dialog closes and the first-step inputs stay as they
        // were.
        if (status) {
            binding.buttonSendOtp.setVisibility(View.GONE);
            binding.editTpin.setVisibility(View.GONE);
            binding.editPan.setVisibility(View.GONE);

            binding.buttonResetOtp.setVisibility(View.VISIBLE);
            binding.enterOtp.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStart(String msg) {
        dialog.setMessage(msg);
        dialog.show();
    }

    @Override
    public void onSuccess(Boolean tpin) {
        dialog.dismiss();
        // The boxed Boolean is unboxed here, so null is not accepted; false only closes the dialog
        // and keeps the user on this screen.
        if (tpin){
            startActivity(new Intent(ForgotTpinActivity.this, ProfileActivity.class));
        }
    }
}

/*
 * Displays the failure message of the last AEPS call. It reads the shared static
 * AepsViewModel.globalAepsBalanceEnquiryResponse, so that field must be set before this screen
 * starts.
 */
package com.zalveria.aropay.activities.aeps;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityAepsFailureBinding;
import com.zalveria.aropay.viewmodels.AepsViewModel;

/**
 * Shows the message of a failed AEPS transaction from AepsViewModel.globalAepsBalanceEnquiryResponse.
 */
public class AepsFailure extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAepsFailureBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_aeps_failure);
        TextView message = binding.getRoot().findViewById(R.id.message);
        // The response must be non-null when onCreate runs, because it is dereferenced with no
        // check.
        message.setText(AepsViewModel.globalAepsBalanceEnquiryResponse.getMessage());
    }
}

/*
 * Fills a receipt screen from the shared static AepsViewModel.globalAepsBalanceEnquiryResponse,
 * which must be set before launch. Each labelled view takes one getter of that single response.
 */
package com.zalveria.aropay.activities.aeps;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityAepsSuccessBinding;
import com.zalveria.aropay.responses.AepsBalanceEnquiryResponse;
import com.zalveria.aropay.viewmodels.AepsViewModel;

/**
 * Receipt of a successful balance enquiry, withdrawal or Aadhaar Pay, read from
 * AepsViewModel.globalAepsBalanceEnquiryResponse.
 */
public class AepsSuccess extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAepsSuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_aeps_success);
        // The static is read once into a local, so all eight views are filled from the same
        // response object.
        AepsBalanceEnquiryResponse response = AepsViewModel.globalAepsBalanceEnquiryResponse;
        binding.message.setText(response.getMessage());
        binding.name.setText(response.getName());
        binding.ackno.setText(response.getAckno());
        binding.clientrefno.setText(response.getClientrefno());
        binding.amount.setText(response.getAmount());
        binding.balanceamount.setText(response.getBalanceamount());
        binding.fromBank.setText(response.getBankName());
        // Whatever getLast_aadhar returns is shown as is; no masking happens in this class.
        binding.lastAadhar.setText(response.getLast_aadhar());
    }
}

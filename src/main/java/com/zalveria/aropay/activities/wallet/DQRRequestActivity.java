/*
 * The layout gets WalletViewModel through setUpiViewModel, and the view model answers through
 * QRListener. onStart opens a progress dialog. GetQRString closes it and hands the string to
 * QRGeneratorActivity.showQr, so both QR screens use the same drawing code.
 */
package com.zalveria.aropay.activities.wallet;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityDynamicQrRequestBinding;
import com.zalveria.aropay.listeners.QRListener;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewfactories.WalletViewModelFactory;
import com.zalveria.aropay.viewmodels.WalletViewModel;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Asks the server for a QR for the entered amount and draws it into qrImage.
 */
@AndroidEntryPoint
public class DQRRequestActivity extends Hilt_DQRRequestActivity implements QRListener {

    ActivityDynamicQrRequestBinding binding;
    @Inject
    WalletViewModelFactory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_qr_request);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Dynamic QR");

        WalletViewModel viewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        binding.setUpiViewModel(viewModel);
        // Without this listener, the view model's QR callbacks would not reach this screen.
        viewModel.qrListener = this;
    }

    /**
     * onStart(String) is QRListener's callback. It overloads the lifecycle onStart(), which takes
     * no argument.
     */
    @Override
    public void onStart(String msg) {
        MyAlertUtils.showProgressAlertDialog(this);
    }

    @Override
    public void GetQRString(String msg) {
        // The progress dialog closes before drawing. If encoding fails, showQr shows an alert
        // instead of an image.
        MyAlertUtils.dismissAlertDialog();
        QRGeneratorActivity.showQr(this, binding.qrImage, msg);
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
}

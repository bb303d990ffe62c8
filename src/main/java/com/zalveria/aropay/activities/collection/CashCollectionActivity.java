/*
 * Runs a cash-collection form. The radio group writes a payment-mode string onto the shared
 * CollectionViewModel, and updatePaymentModeVisibility shows or hides the transfer-proof,
 * denomination and cash-amount sections from that one string. A screenshot picked for transfer
 * proof comes back through an activity-result launcher, is decoded to a bitmap and kept on the
 * view model as Base64. The view model reports progress through the CollectionListener methods
 * here. These show dialogs, and on success they blank every input, the proof label and the stored
 * screenshot so the next entry starts empty.
 */
package com.zalveria.aropay.activities.collection;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityCashCollectionBinding;
import com.zalveria.aropay.encoder.Base64Encoder;
import com.zalveria.aropay.listeners.CollectionListener;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewmodels.CollectionViewModel;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CashCollectionActivity extends Hilt_CashCollectionActivity implements CollectionListener {

    ActivityCashCollectionBinding binding;
    CollectionViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCashCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Cash Collection");

        // The view model is scoped to this activity, so it survives rotation. It must get this
        // activity as its listener before the bound layout can trigger a submit that calls
        // onStart, onSuccess or onError.
        viewModel = new ViewModelProvider(this).get(CollectionViewModel.class);
        viewModel.collectionListener = this;
        // Hands the view model to the layout's data-binding expressions, which read and act on it
        // directly.
        binding.setCollectionViewModel(viewModel);

        // Setup payment mode group listener
        binding.paymentModeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Each unmatched id falls through to "cash". For example, checking mode_upi stores
            // "upi", while checking any other button stores "cash".
            if (checkedId == R.id.mode_transfer) {
                viewModel.paymentMode = "transfer";
            } else if (checkedId == R.id.mode_upi) {
                viewModel.paymentMode = "upi";
            } else if (checkedId == R.id.mode_mixed) {
                viewModel.paymentMode = "mixed";
            } else {
                viewModel.paymentMode = "cash";
            }
            // The sections are recomputed on every change, so switching from mixed to upi hides
            // the denominations again.
            updatePaymentModeVisibility();
        });

        // Setup transfer proof attachment
        binding.attachTransferProof.setOnClickListener(v -> {
            // The picker caps the image at 1024 KB and 1080 by 1080 pixels before returning it,
            // which keeps the later Base64 string bounded.
            ImagePicker.with(this)
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .createIntent(intent -> {
                        // createIntent takes a Kotlin lambda that returns Unit, so returning null
                        // from Java satisfies that signature; the result is delivered to
                        // transferProofLauncher.
                        transferProofLauncher.launch(intent);
                        return null;
                    });
        });

        // Initialize visibility
        updatePaymentModeVisibility();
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
     * Mapping from mode to sections: "transfer" and "upi" show only the proof section, "cash"
     * shows only the denominations, and "mixed" shows proof, denominations and the separate cash
     * amount.
     */
    private void updatePaymentModeVisibility() {
        boolean showTransferProof = viewModel.paymentMode.equals("transfer") ||
                viewModel.paymentMode.equals("upi") ||
                viewModel.paymentMode.equals("mixed");

        boolean showCashDenominations = viewModel.paymentMode.equals("cash") ||
                viewModel.paymentMode.equals("mixed");

        boolean showMixedAmount = viewModel.paymentMode.equals("mixed");

        binding.transferProofSection.setVisibility(showTransferProof ? View.VISIBLE : View.GONE);
        binding.denominationSection.setVisibility(showCashDenominations ? View.VISIBLE : View.GONE);
        binding.cashAmountLayout.setVisibility(showMixedAmount ? View.VISIBLE : View.GONE);
    }

    // Launcher for transfer proof image
    ActivityResultLauncher<Intent> transferProofLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // The launcher is created in a field initializer, which registers it
                        // before the activity starts, as the result API requires. Only RESULT_OK
                        // is handled; a cancelled pick leaves the earlier label and Base64
                        // untouched.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Uri uri = Objects.requireNonNull(result.getData()).getData();
                            // Use the uri to load the image
                            File proofName = new File(uri + "");
                            binding.attachTransferProof.setText(proofName.getName());
                            // try-with-resources closes the stream even when decoding or encoding
                            // throws.
                            try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

                                // The decoded bitmap is kept on the view model as a Base64 string.
                                // Only IOException is caught here.
                                viewModel.transferScreenshotBase64 = Base64Encoder.encodeImage(bitmap);
                            } catch (IOException e) {
                                // The label was already changed above, so on this path it shows
                                // the new name while transferScreenshotBase64 keeps its earlier
                                // value.
                                MyAlertUtils.showWarningAlertDialog(CashCollectionActivity.this, "Unable to read selected screenshot");
                            }
                        }
                    });

    @Override
    public void onStart(String msg) {
        // The message argument is not shown; a plain progress dialog covers the request.
        MyAlertUtils.showProgressAlertDialog(this);
    }

    @Override
    public void onSuccess(String msg) {
        // The result dialog is shown first, then the form is reset underneath it.
        MyAlertUtils.showAlertDialog(this, "Result", msg, R.drawable.success);
        // Clear all form fields
        binding.customerRef.setText("");
        binding.collectionAmount.setText("");
        binding.cashAmount.setText("");
        binding.bookNumber.setText("");
        binding.receiptNumber.setText("");
        binding.transferReference.setText("");
        binding.remarks.setText("");
        binding.note500.setText("");
        binding.note200.setText("");
        binding.note100.setText("");
        binding.note50.setText("");
        binding.note20.setText("");
        binding.note10.setText("");
        binding.coinsAmount.setText("");
        // The button text and the stored screenshot are reset together, so the next submission
        // carries no proof unless a new one is picked.
        binding.attachTransferProof.setText("Attach Transfer Screenshot");
        viewModel.transferScreenshotBase64 = "";
    }

    @Override
    public void onError(String msg) {
        MyAlertUtils.showWarningAlertDialog(this, msg);
    }
}

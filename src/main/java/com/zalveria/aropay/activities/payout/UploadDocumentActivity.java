/*
 * Lets the user pick four document images, PAN, passbook and the front and back of an Aadhaar
 * card, each through a cropping, compressing image picker. Each picked image is encoded with
 * Base64Encoder.encodeImage into a field of this screen's PayoutViewModel. onCreate registers four
 * result launchers, each tied to one field: a picked image's name goes into that field's text and
 * its encoded bitmap into the matching view model field. datachange switches between the PAN
 * layout and the two Aadhaar layouts. onSuccess clears the labels and opens PayoutActivity, and
 * view model messages and errors appear as alert dialogs.
 */
package com.zalveria.aropay.activities.payout;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.databinding.ActivityUploadDocumentBinding;
import com.zalveria.aropay.encoder.Base64Encoder;
import com.zalveria.aropay.listeners.TeldevikPayoutListner;
import com.zalveria.aropay.model.AccountModel;
import com.zalveria.aropay.repositories.PayoutRepository;
import com.zalveria.aropay.responses.PayoutResponse;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewmodels.PayoutViewModel;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class UploadDocumentActivity extends Hilt_UploadDocumentActivity implements TeldevikPayoutListner {

    ActivityUploadDocumentBinding binding;
    PayoutViewModel viewModel;
    @Inject
    PayoutRepository payoutRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadDocumentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(PayoutViewModel.class);
        binding.setPayoutViewModel(viewModel);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Upload Document");

        viewModel.payoutListner = this;

        // Launchers have to be registered while the activity is being created. Registering one
        // after it has started, for example inside a click listener, throws IllegalStateException.
        ActivityResultLauncher<Intent> panActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled or failed pick leaves both the label and the view model field
                    // unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // requireNonNull throws if an OK result carries no Intent.
                        Uri fileUri = Objects.requireNonNull(data).getData();
                        // Wrapping the URI string in a File opens nothing; it only yields the text
                        // after the last slash for the label. For example, a URI ending in
                        // /IMG_1.jpg shows IMG_1.jpg.
                        File panname = new File("" + fileUri);
                        binding.panimage.setText(panname.getName());
                        // try-with-resources closes the content stream after decoding, even when
                        // decoding throws. On IOException the stack trace is printed and
                        // viewModel.pan keeps its earlier value.
                        try (InputStream imageStream = getContentResolver().openInputStream(fileUri)) {
                            Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                            String encodedpanImage = Base64Encoder.encodeImage(selectedImage);
                            viewModel.pan = encodedpanImage;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

        ActivityResultLauncher<Intent> passbookActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Same flow as the PAN launcher, writing the passbook label and
                    // viewModel.passbook.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        Uri fileUri = Objects.requireNonNull(data).getData();
                        File passbookname = new File("" + fileUri);
                        binding.passbookimage.setText(passbookname.getName());
                        try (InputStream imageStream = getContentResolver().openInputStream(fileUri)) {
                            Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                            String encodedpassbookImage = Base64Encoder.encodeImage(selectedImage);
                            viewModel.passbook = encodedpassbookImage;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

        ActivityResultLauncher<Intent> fronAadhaarActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Same flow, writing the front Aadhaar label and viewModel.frontaadhaar.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        Uri fileUri = Objects.requireNonNull(data).getData();
                        File fronAadhaarname = new File("" + fileUri);
                        binding.fronAadhaar.setText(fronAadhaarname.getName());
                        try (InputStream imageStream = getContentResolver().openInputStream(fileUri)) {
                            Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                            String encodedfronAadhaarImage = Base64Encoder.encodeImage(selectedImage);
                            viewModel.frontaadhaar = encodedfronAadhaarImage;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

        ActivityResultLauncher<Intent> backAadhaarActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Same flow, writing the back Aadhaar label and viewModel.backaadhaar.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        Uri fileUri = Objects.requireNonNull(data).getData();
                        File backAadhaarname = new File("" + fileUri);
                        binding.backAadhaar.setText(backAadhaarname.getName());
                        try (InputStream imageStream = getContentResolver().openInputStream(fileUri)) {
                            Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                            String encodedbackAadhaarImage = Base64Encoder.encodeImage(selectedImage);
                            viewModel.backaadhaar = encodedbackAadhaarImage;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

        // The picker crops the image, compresses it to at most 1024 KB and caps it at 1080 by 1080
        // pixels. It then hands its Intent to the PAN launcher instead of starting itself, so the
        // result returns to the callback above.
        binding.panimage.setOnClickListener(view -> ImagePicker.with(this)
                .crop()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .createIntent(intent -> {
                    panActivityResultLauncher.launch(intent);
                    // createIntent takes a Kotlin function returning Unit, so the Java lambda has
                    // to return null.
                    return null;
                }));

        binding.passbookimage.setOnClickListener(view -> ImagePicker.with(this)
                .crop()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .createIntent(intent -> {
                    // Each field's picker goes through its own launcher, so a result can only land
                    // in the field that was tapped.
                    passbookActivityResultLauncher.launch(intent);
                    return null;
                }));

        binding.fronAadhaar.setOnClickListener(view -> ImagePicker.with(this)
                .crop()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .createIntent(intent -> {
                    fronAadhaarActivityResultLauncher.launch(intent);
                    return null;
                }));

        binding.backAadhaar.setOnClickListener(view -> ImagePicker.with(this)
                .crop()
                .compress(1024)
                .maxResultSize(1080, 1080)
                .createIntent(intent -> {
                    backAadhaarActivityResultLauncher.launch(intent);
                    return null;
                }));

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart(String msg) {
        MyAlertUtils.showProgressAlertDialog(this);
    }

    @Override
    public void onDisplayMessage(String msg, int flag) {
        MyAlertUtils.showAlertDialog(UploadDocumentActivity.this, "Result", msg, flag);
    }


    @Override
    public void onotpsend(String msg, int flag) {

    }

    @Override
    public void onErrorMessage(String msg) {
        MyAlertUtils.showWarningAlertDialog(UploadDocumentActivity.this, msg);
    }

    @Override
    public void onSuccess(PayoutResponse response) {
        // Only the labels are cleared before leaving; the encoded images in the view model are not
        // reset here.
        binding.panimage.setText("");
        binding.passbookimage.setText("");
        binding.fronAadhaar.setText("");
        binding.backAadhaar.setText("");
        // PayoutActivity receives no "Server" extra, so it keeps the gateway and account already
        // held in PayoutViewModel's static fields.
        Intent intent = new Intent(UploadDocumentActivity.this, PayoutActivity.class);
        startActivity(intent);
    }

    @Override
    public void datachange(String charSquenece) {
        binding.selectDoctype.setText(charSquenece);
        // The match is exact and case-sensitive. "PAN" shows only the PAN picker, while any other
        // text, "pan" included, hides it and shows both Aadhaar pickers.
        if (charSquenece.equals("PAN")) {
            binding.fronAadhaarLayout.setVisibility(View.GONE);
            binding.backAadhaarLayout.setVisibility(View.GONE);
            binding.panLayout.setVisibility(View.VISIBLE);
        } else {
            binding.panLayout.setVisibility(View.GONE);
            binding.fronAadhaarLayout.setVisibility(View.VISIBLE);
            binding.backAadhaarLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setAllAccount(ArrayList<AccountModel> accountModelArrayList) {

    }
}

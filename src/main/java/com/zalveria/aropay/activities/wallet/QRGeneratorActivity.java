/*
 * On create, the screen reads the stored user from Room and asks WalletViewModel for the QR
 * string, sending the user's id and token. The answer comes back through QRListener: onStart shows
 * a progress dialog, and GetQRString closes it and draws the string. showQr is static and
 * package-visible, so DQRRequestActivity draws its QR with the same code.
 */
package com.zalveria.aropay.activities.wallet;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityQrCodeBinding;
import com.zalveria.aropay.listeners.QRListener;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewfactories.WalletViewModelFactory;
import com.zalveria.aropay.viewmodels.WalletViewModel;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Shows the user's static QR: the server's QR string drawn as a QR code into qrImage.
 */
@AndroidEntryPoint
public class QRGeneratorActivity extends Hilt_QRGeneratorActivity implements QRListener {

    ActivityQrCodeBinding binding;
    @Inject
    WalletViewModelFactory factory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("QR Code");

        WalletViewModel viewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        binding.setQrViewModel(viewModel);
        // The listener is set before QRGeneratorCall, so the first callback already reaches this
        // activity.
        viewModel.qrListener = this;

        // getRegularUser returns the User itself rather than a LiveData, so its id and token can
        // go into the request at once.
        User user = AppDatabase.getAppDatabase(this).getUserDao().getRegularUser();
        viewModel.QRGeneratorCall(this, user.getId(), user.getToken());
    }

    /**
     * This is QRListener's onStart(String), not the lifecycle onStart() with no argument.
     */
    @Override
    public void onStart(String msg) {
        MyAlertUtils.showProgressAlertDialog(this);
    }

    @Override
    public void GetQRString(String msg) {
        MyAlertUtils.dismissAlertDialog();
        showQr(this, binding.qrImage, msg);
    }

    /**
     * Draws text as a black-on-white QR code into the image view.
     */
    static void showQr(android.content.Context context, ImageView imageView, String text) {
        try {
            // 512 by 512 is the requested size, but the loops and the bitmap take their sizes from
            // the matrix itself. An empty text makes QRCodeWriter throw IllegalArgumentException,
            // which reaches the alert below.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512);
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    // Pixels are stored row by row. In a 512-wide matrix, module (x=3, y=2) goes
                    // to index 2*512+3 = 1027. Set modules are black and all others white.
                    pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // createBitmap reads the array with a row stride equal to the width, which matches the
            // indexing above.
            imageView.setImageBitmap(Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888));
        } catch (WriterException | IllegalArgumentException e) {
            // Both encode failures show their message in an alert, and the image view keeps
            // whatever it showed before.
            MyAlertUtils.showServerAlertDialog(context, "QR failed\n" + e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

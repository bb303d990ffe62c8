/*
 * Covers the wallet screens after a real login. WalletExchange moves part of the AePS balance into
 * the main balance, and the two QR screens draw payment codes that are decoded back with ZXing and
 * checked. The WalletExchange and dynamic QR screens are built directly with Robolectric, while
 * the static QR screen opens from the menu's "My QR" item. Balances are read from the local user
 * database, which changes only after the splash screen refreshes the session.
 */
package com.zalveria.aropay.activities.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.activities.SplashScreen;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.entities.User;

import android.graphics.Bitmap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest extends StandInTest {

    private MainActivity signIn() {
        MainActivity main = startAtLogin();
        logIn(main, "9876543210", "Asha@2024", "123456");
        // Returns the menu activity shown after login; its context also serves to open the local
        // database.
        return next(main, MainActivity.class);
    }

    private static User user(android.content.Context context) {
        // Reads the stored regular user fresh on every call, so each check sees the latest
        // balances.
        return AppDatabase.getAppDatabase(context).getUserDao().getRegularUser();
    }

    /** The text a QR image view shows, read back with ZXing. */
    private static String qrText(ImageView image) throws Exception {
        // Reads the ARGB pixels of the drawn bitmap row by row, with the bitmap's width as the
        // stride. The decode throws when no QR code is found.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void exchangeMovesAepsBalanceToMain() {
        MainActivity menu = signIn();
        // Built directly rather than through the menu, relying on the login above having stored
        // the user.
        WalletExchange exchange = Robolectric.buildActivity(WalletExchange.class).setup().get();
        type(exchange, R.id.amount, "1000");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // past the screen's repeated-tap window
        click(exchange, R.id.buttonExchange);
        // The amount field is cleared once the exchange is accepted.
        waitFor(() -> ((TextView) exchange.findViewById(R.id.amount)).getText().length() == 0);

        // the launch screen refreshes the session and with it the balances
        Robolectric.buildActivity(SplashScreen.class).setup();
        // 4820.00 − 1000 = 3820.00 for AePS, and the main balance is checked next.
        waitFor(() -> "3820.00".equals(user(menu).getAepsbalance()));
        // 15250.75 + 1000 = 16250.75, the same 1000 moved into the main balance.
        assertEquals("16250.75", user(menu).getMainbalance());
    }

    @Test
    public void exchangeAboveAepsBalanceIsRefused() {
        MainActivity menu = signIn();
        WalletExchange exchange = Robolectric.buildActivity(WalletExchange.class).setup().get();
        type(exchange, R.id.amount, "5000");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // past the screen's repeated-tap window
        click(exchange, R.id.buttonExchange);

        // 5000 is more than the 4820.00 AePS balance, so the exchange is refused.
        assertEquals("Not Enough AePS Balance", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The refusal leaves the stored AePS balance unchanged.
        assertEquals("4820.00", user(menu).getAepsbalance());
    }

    @Test
    public void staticQrFromMenuShowsUsersCode() throws Exception {
        MainActivity menu = signIn();
        RoboMenu options = new RoboMenu(menu);
        menu.onCreateOptionsMenu(options);
        // As in the profile tests, the options menu is built by hand and the item is selected by
        // title.
        menu.onOptionsItemSelected(options.findMenuItem("My QR"));
        QRGeneratorActivity qr = next(menu, QRGeneratorActivity.class);
        ImageView image = qr.findViewById(R.id.qrImage);
        waitFor(() -> image.getDrawable() != null);
        screenshot(qr, "7-qr");
        // The 200 is in dp and is converted with the screen density; at density 2.0, for example,
        // it needs 400 pixels.
        assertTrue(image.getWidth() >= 200 * qr.getResources().getDisplayMetrics().density);   // big enough to scan

        String text = qrText(image);
        // Compares only the text before the first '&'; if there were no '&', substring(0, -1)
        // would throw StringIndexOutOfBoundsException.
        assertEquals("upi://pay?pa=9876543210@aropay", text.substring(0, text.indexOf('&')));
    }

    @Test
    public void dynamicQrCarriesTheAmount() throws Exception {
        signIn();
        DQRRequestActivity dqr = Robolectric.buildActivity(DQRRequestActivity.class).setup().get();
        type(dqr, R.id.upiAmount, "250");
        click(dqr, R.id.buttonUpiRequest);
        ImageView image = dqr.findViewById(R.id.qr_image);
        waitFor(() -> image.getDrawable() != null);
        screenshot(dqr, "7-dynamic-qr");
        // The same 200 dp minimum as the static QR applies to the dynamic one.
        assertTrue(image.getWidth() >= 200 * dqr.getResources().getDisplayMetrics().density);

        String text = qrText(image);
        assertNotEquals(-1, text.indexOf("pa=9876543210@aropay"));
        // The typed "250" is encoded with two decimals and bounded by '&' on both sides, so it
        // sits in the middle of the query.
        assertNotEquals(-1, text.indexOf("&am=250.00&"));
    }
}

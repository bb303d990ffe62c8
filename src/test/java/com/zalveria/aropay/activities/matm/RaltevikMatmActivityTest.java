package com.zalveria.aropay.activities.matm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendStandIn;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melmerio.mispos.component.TranProc;
import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.fragments.MainMenuFragments;

import in.raltevik.payment.sdk.PaymentActivity;
import in.raltevik.payment.sdk.PaymentManager;
import in.raltevik.payment.sdk.RaltevikPaymentConstants;
import in.raltevik.payment.sdk.TerminalParameters;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import paysdk.PaymentSdkStandIn;

// A sandbox of its own, so that the payment SDK's singletons set here stay in this class.
@Config(instrumentedPackages = {"backend", "paysdk"})
public class RaltevikMatmActivityTest extends StandInTest {
    private static final String PAN = "6080012345678901";
    private PaymentSdkStandIn host;

    @After
    public void stopHost() {
        TranProc.insertCard(null, null);
        host.stop();
        RaltevikMatmActivity.loginid = null;
        RaltevikMatmActivity.password = null;
    }

    /** Runs the main looper, its clock included, until the condition holds (the SDK works on its own threads). */
    private static void runUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void balanceEnquiryShowsTheCardsBalance() throws Exception {
        // The SDK's host knows the terminal the backend holds for Asha (seed.json) and the card's account; the SDK
        // is set up as in PaymentActivityMatmTest.
        JsonObject terminal = null;
        for (JsonElement u : JsonParser.parseReader(new InputStreamReader(BackendStandIn.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("mobile").getAsString().equals("9876543210")) {
                terminal = u.getAsJsonObject().getAsJsonObject("matm_terminal");
            }
        }
        String loginId = terminal.get("login_id").getAsString(), password = terminal.get("password").getAsString();
        host = new PaymentSdkStandIn();
        host.addUser(loginId, password);
        host.addAccount(PAN, "1234", 500000);
        RaltevikPaymentConstants.setApiUrl(host.url());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        TerminalParameters.getInstance().init(app);
        PaymentManager.getInstance().setMacAddress("00:11:22:33:44:55");

        MainActivity main = startAtLogin();
        logIn(main, "9876543210", "Asha@2024", "123456");
        MainActivity menu = next(main, MainActivity.class);
        waitFor(() -> screen(menu) instanceof MainMenuFragments);
        click(menu, R.id.matm_image);
        RaltevikMatmActivity matm = next(menu, RaltevikMatmActivity.class);
        waitFor(() -> RaltevikMatmActivity.loginid != null);
        click(matm, R.id.btnSubmit);

        Intent sdk = shadowOf(matm).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), sdk.getComponent().getClassName());
        assertEquals(8, sdk.getIntExtra("TRANSACTION_TYPE", 0));
        assertEquals(0, sdk.getIntExtra("AMOUNT", -1));
        assertEquals(loginId, sdk.getStringExtra("LOGIN_ID"));
        assertEquals(password, sdk.getStringExtra("LOGIN_PASSWORD"));
        assertTrue(sdk.getStringExtra("CUSTOM_FIELD1").startsWith("ARO101CRP"));

        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, sdk).setup().get();
        runUntil(() -> pay.findViewById(R.id.container_card_processing) != null
                && pay.findViewById(R.id.container_card_processing).getVisibility() == View.VISIBLE);
        TranProc.insertCard(PAN, "1234");
        runUntil(() -> pay.findViewById(R.id.container_summary_view).getVisibility() == View.VISIBLE);
        assertEquals("Balance: ₹5,000.00", ((TextView) pay.findViewById(R.id.transaction_description)).getText().toString());
        pay.findViewById(R.id.button_done).performClick();
        runUntil(pay::isFinishing);

        shadowOf(matm).receiveResult(sdk, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertEquals("5000.0", shadowOf(pay).getResultIntent().getStringExtra("account_balance"));
        assertEquals("Dear AshaThank You Your Payment Successfully Completed",
                shadowOf(matm.textToSpeech).getLastSpokenText());
    }
}

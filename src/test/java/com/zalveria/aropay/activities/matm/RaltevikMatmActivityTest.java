package com.zalveria.aropay.activities.matm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendStandIn;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melmerio.mispos.component.TranProc;
import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;

import in.raltevik.payment.sdk.PaymentActivity;
import in.raltevik.payment.sdk.PaymentActivityMatmTest;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import paysdk.PaymentSdkStandIn;

// A sandbox of its own, so that the payment SDK's singletons set here stay in this class.
@Config(instrumentedPackages = {"backend", "paysdk"})
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class RaltevikMatmActivityTest extends StandInTest {
    private PaymentSdkStandIn host;

    @After
    public void stopHost() {
        TranProc.insertCard(null, null);
        host.stop();
        RaltevikMatmActivity.loginid = null;
        RaltevikMatmActivity.password = null;
    }

    @Test
    public void balanceEnquiryShowsTheCardsBalance() throws Exception {
        // The SDK's host knows the terminal the backend holds for Asha (seed.json) and the card's account; the SDK
        // is set up and run as in PaymentActivityMatmTest.
        JsonObject terminal = null;
        for (JsonElement u : JsonParser.parseReader(new InputStreamReader(BackendStandIn.class.getResourceAsStream("seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("mobile").getAsString().equals("9876543210")) {
                terminal = u.getAsJsonObject().getAsJsonObject("matm_terminal");
            }
        }
        String loginId = terminal.get("login_id").getAsString(), password = terminal.get("password").getAsString();
        host = PaymentActivityMatmTest.startHost(loginId, password);

        MainActivity menu = mainMenu();
        click(menu, R.id.matm_image);
        RaltevikMatmActivity matm = next(menu, RaltevikMatmActivity.class);
        waitFor(() -> RaltevikMatmActivity.loginid != null);
        // the amount takes digits only: a typed "." is refused
        TextView amount = matm.findViewById(R.id.edAmount);
        for (int key : new int[]{android.view.KeyEvent.KEYCODE_2, android.view.KeyEvent.KEYCODE_PERIOD, android.view.KeyEvent.KEYCODE_5}) {
            amount.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, key));
        }
        assertEquals("25", amount.getText().toString());
        screenshot(matm, "raltevik_matm");
        click(matm, R.id.btnSubmit);

        Intent sdk = shadowOf(matm).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), sdk.getComponent().getClassName());
        assertEquals(8, sdk.getIntExtra("TRANSACTION_TYPE", 0));
        assertEquals(0, sdk.getIntExtra("AMOUNT", -1));
        assertEquals(loginId, sdk.getStringExtra("LOGIN_ID"));
        assertEquals(password, sdk.getStringExtra("LOGIN_PASSWORD"));
        assertTrue(sdk.getStringExtra("CUSTOM_FIELD1").startsWith("ARO101CRP"));

        PaymentActivity pay = PaymentActivityMatmTest.run(sdk, "1234");
        assertEquals("Balance: ₹5,000.00", ((TextView) pay.findViewById(R.id.transaction_description)).getText().toString());
        assertTrue(pay.findViewById(R.id.transaction_description).isShown());
        screenshot(pay, "payment_sdk_balance");
        assertTrue(pay.isFinishing());

        shadowOf(matm).receiveResult(sdk, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertEquals("5000.0", shadowOf(pay).getResultIntent().getStringExtra("account_balance"));
        assertEquals("Dear AshaThank You Your Payment Successfully Completed",
                shadowOf(matm.textToSpeech).getLastSpokenText());
    }
}

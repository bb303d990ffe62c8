/*
 * Covers the MATM screen that hands its transactions to the payment SDK's PaymentActivity. One
 * test starts a balance enquiry from the menu tile, checks the launch intent, runs the SDK
 * activity with a PIN and delivers its result back to the screen. The other shows the withdraw
 * button refusing an oversized amount. The screen's loginid and password are statics that are
 * filled in after the screen opens, so both tests wait for loginid first, and the after-method
 * clears them along with any card inserted in TranProc.
 */
package com.zalveria.aropay.activities.matm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.melmerio.mispos.component.TranProc;
import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;

import in.raltevik.payment.sdk.PaymentActivity;
import in.raltevik.payment.sdk.PaymentActivityMatmTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

// A sandbox of its own, so that the payment SDK's singletons set here stay in this class.
@Config(instrumentedPackages = {"backend", "paysdk"})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RaltevikMatmActivityTest extends StandInTest {
    // The card and both credential statics outlive a single test inside this class's sandbox, so
    // they are reset after every test, whether it passed or failed.
    @After
    public void takeCardOut() {
        TranProc.insertCard(null, null);
        RaltevikMatmActivity.loginid = null;
        RaltevikMatmActivity.password = null;
    }

    @Test
    public void balanceEnquiryShowsTheCardsBalance() throws Exception {
        // The SDK's host knows the terminal the backend holds for Asha (seed.json); the card's account is added and
        // the SDK is run as in PaymentActivityMatmTest.
        PaymentActivityMatmTest.pairTerminal(hosts.paySdk);

        MainActivity menu = mainMenu();
        click(menu, R.id.matm_image);
        RaltevikMatmActivity matm = next(menu, RaltevikMatmActivity.class);
        // The credentials load after the screen opens; waiting here keeps the later LOGIN_ID and
        // LOGIN_PASSWORD checks from racing that load.
        waitFor(() -> RaltevikMatmActivity.loginid != null);
        // the amount takes digits only: a typed "." is refused
        TextView amount = matm.findViewById(R.id.edAmount);
        // Real key events go through the field's input handling, unlike setting the text directly:
        // 2, then '.', then 5 leaves "25" because the '.' is dropped.
        for (int key : new int[]{KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
            amount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals("25", amount.getText().toString());
        screenshot(matm, "raltevik-matm");
        click(matm, R.id.btnSubmit);

        // The submit tap is seen only as a recorded start for a result; the SDK activity is run
        // afterwards by the helper.
        Intent sdk = shadowOf(matm).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), sdk.getComponent().getClassName());
        assertEquals(8, sdk.getIntExtra("TRANSACTION_TYPE", 0));
        // A balance enquiry carries an AMOUNT of 0 even though 25 was typed.
        assertEquals(0, sdk.getIntExtra("AMOUNT", -1));
        // The login id and password are passed on exactly as the statics loaded them.
        assertEquals("matm1001", sdk.getStringExtra("LOGIN_ID"));
        assertEquals("Matm@1234", sdk.getStringExtra("LOGIN_PASSWORD"));
        // Only the fixed prefix of CUSTOM_FIELD1 is checked.
        assertTrue(sdk.getStringExtra("CUSTOM_FIELD1").startsWith("ARO101CRP"));

        // The helper runs the SDK activity from this intent with the PIN entered.
        PaymentActivity pay = PaymentActivityMatmTest.run(sdk, "1234");
        assertEquals("Balance: ₹5,000.00", ((TextView) pay.findViewById(R.id.transaction_description)).getText().toString());
        assertTrue(pay.findViewById(R.id.transaction_description).isShown());
        screenshot(pay, "payment-sdk-balance");
        // The SDK activity finishes itself after showing the balance, so its result code and
        // intent are ready to hand back.
        assertTrue(pay.isFinishing());

        // The result is delivered by hand to the MATM screen's result handling, which produces the
        // spoken message checked below.
        shadowOf(matm).receiveResult(sdk, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        // The result extra holds the balance as a plain decimal string, "5000.0", not the
        // formatted text on screen.
        assertEquals("5000.0", shadowOf(pay).getResultIntent().getStringExtra("account_balance"));
        assertEquals("Dear AshaThank You Your Payment Successfully Completed",
                shadowOf(matm.textToSpeech).getLastSpokenText());
    }

    @Test
    public void withdrawalAboveWhatHundredthsHoldIsRefused() {
        MainActivity menu = mainMenu();
        click(menu, R.id.matm_image);
        RaltevikMatmActivity matm = next(menu, RaltevikMatmActivity.class);
        waitFor(() -> RaltevikMatmActivity.loginid != null);
        // In hundredths, 25000000 becomes 2,500,000,000, which is more than 2,147,483,647, the
        // largest int. The screen answers with an error dialog.
        type(matm, R.id.edAmount, "25000000");
        click(matm, R.id.btnWithdraw);

        assertEquals("Enter a valid amount",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}

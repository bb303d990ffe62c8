/*
 * Drives MatmHostActivity end to end under Robolectric. setUp starts the StandIns hosts, bonds a
 * reader with a card in it and leaves a JWT in MatmTokenHolder. Each test calls transact, which
 * starts the host with its extras, builds the MainTransactionActivity it launches for result,
 * feeds that screen's result back and reads the host's own result intent. tearDown stops the hosts
 * and removes the card and token, so no test sees another's reader state. The withdrawal test
 * relies on the hosts keeping the account balance across two transactions in one test.
 */
package com.example.matm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.ralvario.finosdk.activity.MainTransactionActivity;
import com.zalveria.aropay.StandIns;
import com.zalveria.aropay.util.MatmTokenHolder;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import bluetooth.BlueManager;
import matmhost.MatmStandIn;

/** The mATM chain MatmHostActivity -> MainTransactionActivity (card on the reader) -> back, against the stand-in hosts. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class MatmHostActivityTest {
    private StandIns hosts;
    /**
     * Counter put into each txnid so two transactions in one test get different ids; JUnit makes a
     * new instance per test, so it restarts at 0 each time.
     */
    private int txn;

    @Before
    public void setUp() throws Exception {
        hosts = StandIns.start();
        pairReader();
        // FinoMatmActivity leaves its JWT here before starting the host
        MatmTokenHolder.token = "eyJ0eXAiOiJKV1QiLCJhbGciOiJIUzI1NiJ9.e30.sig";
    }

    @After
    public void tearDown() {
        hosts.stop();
        // Runs after the hosts are stopped and undoes what pairReader and setUp left, so the next
        // test's setUp starts from the same card and token.
        unpairReader();
    }

    /** The AF60S reader paired with the card in it (the hosts are the start's stand-ins, StandIns). */
    public static void pairReader() {
        // Off Dalvik, Retrofit calls back on OkHttp's thread; on the device it is the main thread
        RetrofitClient.getInstance();
        Handler main = new Handler(Looper.getMainLooper());
        // Callbacks are now queued on the main looper that idleUntil advances, so the screens only
        // see responses while the test idles that looper.
        RetrofitClient.retrofit = RetrofitClient.retrofit.newBuilder().callbackExecutor(main::post).build();
        BluetoothDevice reader = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:1B:AF:60:00:01");
        shadowOf(reader).setName("AF60S");
        // Makes this reader the adapter's only bonded device, so code that lists bonded devices
        // finds just it.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(reader));
        // Puts the card's track data and its correct PIN in the reader;
        // cardRefusedByTheSdkBackendEndsWithItsError replaces the PIN before transacting.
        BlueManager.presentCard(MatmStandIn.CARD_TRACK2, MatmStandIn.CARD_PIN);
    }

    /** Takes the card out and empties the JWT holder. */
    public static void unpairReader() {
        MatmTokenHolder.token = "";
        BlueManager.presentCard(null, null);
    }

    @Test
    public void balanceEnquiryReturnsTheCardsBalance() throws Exception {
        Intent result = transact("ATMBE", "0", MatmStandIn.MERCHANT);
        // The message extra is the assertion's failure text, so a failed transaction reports the
        // host's reason.
        assertTrue(result.getStringExtra("message"), result.getBooleanExtra("status", false));
        // The data extra is JSON text and the balance is compared as a string with two decimals.
        assertEquals("5250.00", new JSONObject(result.getStringExtra("data")).getString("AvailableBalance"));
    }

    @Test
    public void withdrawalDebitsTheAccount() throws Exception {
        Intent result = transact("ATMCW", "500", MatmStandIn.MERCHANT);
        assertTrue(result.getStringExtra("message"), result.getBooleanExtra("status", false));
        assertEquals("Cash withdrawal successful", result.getStringExtra("message"));

        // Worked number: 5250.00 before, minus the 500 withdrawn, gives 4750.00, so this second
        // enquiry checks that the hosts actually debited the account.
        Intent balance = transact("ATMBE", "0", MatmStandIn.MERCHANT);
        assertEquals("4750.00", new JSONObject(balance.getStringExtra("data")).getString("AvailableBalance"));
    }

    @Test
    public void unknownMerchantEndsWithTheServersMessage() {
        // A merchant id the hosts do not know; the host is expected to finish with status false
        // and pass the server's text through unchanged.
        Intent result = transact("ATMBE", "0", "MA0000000");
        // Default true means a missing status extra fails the assertion instead of passing it.
        assertFalse(result.getBooleanExtra("status", true));
        assertEquals("Merchant MA0000000 is not registered", result.getStringExtra("message"));
    }

    @Test
    public void cardRefusedByTheSdkBackendEndsWithItsError() {
        // Overrides setUp's card with a wrong PIN before the withdrawal; the test expects a
        // refusal, not a debit.
        BlueManager.presentCard(MatmStandIn.CARD_TRACK2, "0000");
        Intent result = transact("ATMCW", "500", MatmStandIn.MERCHANT);
        assertFalse(result.getBooleanExtra("status", true));
        assertEquals("Incorrect PIN", result.getStringExtra("message"));
    }

    /** Starts the host with FinoMatmActivity's extras and returns the host's result. */
    private Intent transact(String ttype, String amount, String merchant) {
        // Example txnid: the third call in a test gives "AROT3PSP" followed by System.nanoTime(),
        // so ids stay distinct even though txn restarts in each test.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MatmHostActivity.class)
                .putExtra("partnerid", MatmStandIn.PARTNER_ID).putExtra("partnerapikey", MatmStandIn.PARTNER_KEY)
                .putExtra("submerchantid", merchant).putExtra("mobile", "9876543210").putExtra("amount", amount)
                .putExtra("remarks", "Matm Transaction").putExtra("latitude", "12.97").putExtra("longitude", "77.59")
                .putExtra("txnid", "AROT" + (++txn) + "PSP" + System.nanoTime()).putExtra("ttype", ttype);
        // runHost has already asserted that the host finished, so the result intent read here is
        // final.
        return shadowOf(runHost(start)).getResultIntent();
    }

    /** Runs the host on the intent it was started with, joins the SDK screen it starts for result; the host has finished. */
    public static MatmHostActivity runHost(Intent start) {
        // setup() takes the activity through create, start and resume, so the host's start logic
        // has run by the time this returns.
        MatmHostActivity host = Robolectric.buildActivity(MatmHostActivity.class, start).setup().get();
        ShadowActivity shadowHost = shadowOf(host);
        // The host either finishes by itself or starts the SDK screen for result; the branch below
        // handles only the second case.
        idleUntil(() -> host.isFinishing() || shadowHost.peekNextStartedActivityForResult() != null);
        if (!host.isFinishing()) {
            // getNext removes the recorded start, unlike the peek above, so the same request is
            // not handled twice.
            Intent sdkIntent = shadowHost.getNextStartedActivityForResult().intent;
            Activity sdk = Robolectric.buildActivity(MainTransactionActivity.class, sdkIntent).setup().get();
            idleUntil(() -> shadowOf(sdk).getResultIntent() != null);
            // Delivers the SDK screen's code and intent to the host the way a device returns an
            // activity result, matched to the original start intent.
            shadowHost.receiveResult(sdkIntent, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
            idleUntil(host::isFinishing);
        }
        // The waits above give up without failing, so this is where a host that never finished
        // makes the test fail.
        assertTrue(host.isFinishing());
        return host;
    }

    static void idleUntil(BooleanSupplier done) {
        // At most 200 rounds, each advancing looper time by 50 ms and sleeping 10 ms of real time,
        // about 10 s simulated and 2 s real; the real sleep gives other threads time to answer,
        // and it returns silently on timeout.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

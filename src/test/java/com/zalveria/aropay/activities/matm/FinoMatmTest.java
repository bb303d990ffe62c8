/*
 * Drives a micro ATM withdrawal from start to finish. The main menu's "Micro ATM" row opens the
 * withdrawal screen, and a 500 withdrawal starts MatmHostActivity for a result. The host runs with
 * the reader that setup paired, and its result is handed back to the screen. The test then polls
 * the backend's analytics list until the row carrying the intent's txnid reads SUCCESS, and checks
 * the reported amount and the spoken confirmation. The reader is paired before and unpaired after
 * each test so its state does not leak into the next one.
 */
package com.zalveria.aropay.activities.matm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.example.matm.MatmHostActivity;
import com.example.matm.MatmHostActivityTest;
import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.responses.AnalyticsResponseModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Micro ATM from the main menu: FinoMatmActivity -> MatmHostActivity (card on the reader) -> back, reported to the backend. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinoMatmTest extends StandInTest {
    @Before
    public void pairReader() {
        // The pairing runs before every test, so each withdrawal finds a reader already connected.
        MatmHostActivityTest.pairReader();
    }

    @After
    public void unpairReader() {
        MatmHostActivityTest.unpairReader();
    }

    @Test
    public void withdrawalIsReportedAndAnnounced() throws Exception {
        MainActivity menu = mainMenu();
        tapRow(menu.findViewById(R.id.mainmenu), "Micro ATM");
        FinoMatmActivity screen = next(menu, FinoMatmActivity.class);

        // The location and Bluetooth scan and connect permissions are granted before the withdraw
        // tap that leads on to the reader.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        type(screen, R.id.edAmount, "500");
        screenshot(screen, "fino-matm");
        click(screen, R.id.btnWithdraw);
        // The withdraw tap only records an activity start for a result; the host is then run
        // separately by the helper.
        Intent start = startedForResult(screen, MatmHostActivity.class);
        MatmHostActivity host = MatmHostActivityTest.runHost(start);
        // Robolectric does not pass results between activities on its own, so the host's result
        // code and intent are delivered to the screen by hand; the backend report and the spoken
        // message come after this.
        shadowOf(screen).receiveResult(start, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());

        // The txnid extra on the intent that started the host is the key the backend report is
        // looked up by.
        String ref = start.getStringExtra("txnid");
        // The report reaches the backend asynchronously, so the status is polled rather than read
        // once.
        waitFor(() -> "SUCCESS".equals(reported(ref).getStatus()));
        // The typed "500" comes back formatted with two decimals, as "500.00".
        assertEquals("500.00", reported(ref).getAmount());
        assertEquals("Dear Asha Thank You Your Payment Successfully Completed", shadowOf(screen.textToSpeech).getLastSpokenText());
    }

    /** The report as the backend lists it in the user's analytics. */
    private static AnalyticsResponseModel reported(String ref) {
        // Fetches the analytics list with fixed filter arguments, blocks for the first emission
        // and returns the first row whose txn id equals ref; orElseThrow raises
        // NoSuchElementException when no row carries it.
        return RetrofitInstance.Retrofitclient().create(RetrofitAPIServices.class)
                .Get_Analytics_Data("101", "3", "0", "", "", "", "", "3").blockingFirst()
                .stream().filter(row -> row.getTxn_id().equals(ref)).findFirst().orElseThrow();
    }
}

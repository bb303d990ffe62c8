package com.zalveria.aropay.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import backend.BackendStandIn;

import com.google.gson.JsonObject;
import com.teldevik.onboardinglib.activities.HostActivity;
import com.teldevik.pscashout.presentation.ui.PsUpiCashoutActivity;
import com.teldevik.pscashout.presentation.ui.fragments.PsUpiDailyAuthenticationFragment;
import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics, so screenshot draws the screen's real pixels into target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UpiCashoutActivityTest extends StandInTest {

    @Before
    public void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so any permission check for location or camera succeeds without a
        // request dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        // A fixed device id, so anything read from ANDROID_ID has the same value in every run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @Test
    public void onboardedMerchantCashesOutAndTheResultIsRecorded() throws Exception {
        // Gives the user a merchant code for this pipe before the screen opens, so the launch
        // takes the token path; the onboarding tests add none.
        merchants(backend).addProperty("bank6", "CTC101");
        UpiCashoutActivity screen = open();
        // before any request: the button says what it does and no progress shows
        assertEquals("Launch UPI Cashout", ((TextView) screen.findViewById(R.id.launchCashoutButton)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
        screenshot(screen, "upi-cashout");
        click(screen, R.id.launchCashoutButton);
        Intent sdk = startedForResult(screen, PsUpiCashoutActivity.class);
        // The token carries the code set above, which ties it to this merchant.
        assertTrue(sdk.getStringExtra("auth_token").startsWith("PSU-TOKEN-CTC101-"));
        // the PS UPI API takes the token: the SDK reaches the merchant's daily authentication
        PsUpiCashoutActivity cashout = Robolectric.buildActivity(PsUpiCashoutActivity.class, sdk).setup().get();
        // Polled, because the SDK checks the token over the network; reaching this fragment shows
        // the API accepted it.
        waitFor(() -> cashout.getSupportFragmentManager().findFragmentById(com.teldevik.pscashout.R.id.main)
                instanceof PsUpiDailyAuthenticationFragment);

        String data = "{\"txnid\":\"PSUCTC101T1\",\"txn_status\":\"1\",\"amount\":\"2500\"}";
        // The SDK's answer comes back as a JSON string in the "data" extra with RESULT_OK; its
        // txn_status "1" is expected to show as SUCCESS.
        shadowOf(screen).receiveResult(sdk, Activity.RESULT_OK, new Intent().putExtra("data", data));
        TextView status = screen.findViewById(R.id.statusText);
        waitFor(() -> status.getText().toString().equals("UPI cashout PSUCTC101T1 of Rs 2500 recorded: SUCCESS"));
    }

    @Test
    public void unknownMerchantIsOnboardedThenGetsItsToken() throws Exception {
        UpiCashoutActivity screen = open();
        Intent onboarding = startOnboarding(screen);
        // The host activity is only created, and the result code and intent it has set by then are
        // handed back to the screen.
        HostActivity host = Robolectric.buildActivity(HostActivity.class, onboarding).create().get();
        shadowOf(screen).receiveResult(onboarding, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());

        Intent sdk = startedForResult(screen, PsUpiCashoutActivity.class);
        // The test set no code, so "CTC101" here was stored by the onboarding, and the token that
        // follows is built from it.
        assertEquals("CTC101", merchants(backend).get("bank6").getAsString());
        assertTrue(sdk.getStringExtra("auth_token").startsWith("PSU-TOKEN-CTC101-"));
    }

    @Test
    public void onboardingThatFailsWithoutAMessageIsToldAsFailed() {
        UpiCashoutActivity screen = open();
        Intent onboarding = startOnboarding(screen);
        // A failure that carries no message must fall back to the generic text asserted below.
        shadowOf(screen).receiveResult(onboarding, Activity.RESULT_OK, new Intent().putExtra("status", false));

        assertEquals("Merchant onboarding failed.", ((TextView) screen.findViewById(R.id.statusText)).getText().toString());
    }

    /** The menu's "UPI CASHOUT" tile, tapped. */
    private static UpiCashoutActivity open() {
        MainActivity menu = mainMenu();
        // tapRow matches the tile's text exactly.
        tapRow(menu.findViewById(R.id.mainmenu), "UPI CASHOUT");
        return next(menu, UpiCashoutActivity.class);
    }

    /** The button asks for onboarding for a merchant the service does not know; tapped again, it starts it. */
    private static Intent startOnboarding(UpiCashoutActivity screen) {
        TextView button = screen.findViewById(R.id.launchCashoutButton);
        click(screen, R.id.launchCashoutButton);
        // Waiting for both the new label and the enabled state keeps the second click from landing
        // while the first lookup is still running.
        waitFor(() -> button.getText().toString().equals("Start Merchant Onboarding") && button.isEnabled());
        click(screen, R.id.launchCashoutButton);
        return startedForResult(screen, HostActivity.class);
    }

    /** Asha's merchant codes per pipe in the backend stand-in's state. */
    private static JsonObject merchants(BackendStandIn backend) throws Exception {
        // user hands back the object held in the backend's map, not a copy, so addProperty on the
        // result changes the backend's state directly.
        return user(backend, "9876543210").getAsJsonObject("merchants");
    }
}

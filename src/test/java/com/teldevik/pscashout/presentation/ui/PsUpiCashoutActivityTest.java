/*
 * Runs PsUpiCashoutActivity under Robolectric against the UPI API from StandIns, whose calls()
 * list records each endpoint the screens reach. setUp grants location permissions, fixes
 * ANDROID_ID, saves a fingerprint device in SharedPref, starts the activity with a caller's extras
 * and writes a location fix into its locationUtils by reflection. The tests walk the fragments
 * hosted in R.id.main: daily authentication with an Aadhaar number and a fingerprint capture
 * answered by RdServiceActivity, then the QR form, whose outcome comes back as JSON in the
 * result's data extra. The helpers advance the main looper until a given fragment is current and
 * has its view.
 */
package com.teldevik.pscashout.presentation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teldevik.pscashout.R;
import com.teldevik.pscashout.data.utils.PsUpiLocationUtils;
import com.teldevik.pscashout.data.utils.SharedPref;
import com.teldevik.pscashout.presentation.ui.fragments.PsUpiDailyAuthenticationFragment;
import com.teldevik.pscashout.presentation.ui.fragments.PsUpiDeviceFragment;
import com.teldevik.pscashout.presentation.ui.fragments.PsUpiGenerateQrFragment;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.StandIns;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import psupi.PsUpiStandIn;
import rdservice.RdServiceActivity;

/** The PS UPI cash-out screens against the PS UPI API stand-in, started as UpiCashoutActivity starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PsUpiCashoutActivityTest {
    /**
     * Passes the Verhoeff check worked out in PsUpiVerhoeffValidatorTest;
     * badAadhaarChecksumIsCaughtBeforeAnyRequest alters its second-to-last digit so that it fails.
     */
    private static final String VALID_AADHAAR = "234567890124";
    private StandIns hosts;
    /**
     * The UPI API of hosts; calls() lists endpoint names in the order the app reached them, so
     * tests can assert both which requests were made and in what order.
     */
    private PsUpiStandIn api;
    private PsUpiCashoutActivity activity;

    @Before
    public void setUp() throws Exception {
        hosts = StandIns.start();
        api = hosts.upi;
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, because setup() below runs its start logic at
        // once.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A fixed ANDROID_ID gives the app the same device id in every run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The merchant's fingerprint device, as the device screen saves it.
        SharedPref.INSTANCE.saveString("PS_UPI_DEVICE_NAME", "Mantra", app);
        // Saved before the activity starts so the first screen already has a device;
        // dueMerchantAuthenticatesAndReachesQrForm later overwrites the name with the device it
        // picks.
        SharedPref.INSTANCE.saveString("PS_UPI_DEVICE_PACKAGE", "com.mantra.mfs110.rdservice", app);
        // Without auth_token the activity shows "Authentication token is missing" and calls
        // nothing, as startWithoutATokenAsksTheApiNothing shows.
        Intent start = new Intent(app, PsUpiCashoutActivity.class)
                .putExtra("auth_token", "PSU-TOKEN-M1001")
                .putExtra("token", "app-session")
                .putExtra("merchant_code", "M1001")
                .putExtra("mobile", "9876543210")
                .putExtra("latitude", "12.9716")
                .putExtra("longitude", "77.5946")
                .putExtra("sdk_mode", "Live Native SDK v18");
        // setup() runs create, start and resume; the tests expect calls() to begin with a single
        // check_merchant by the time the first screen shows.
        activity = Robolectric.buildActivity(PsUpiCashoutActivity.class, start).setup().get();
        // No Play services under Robolectric: the fix the fused client would give.
        setLocation(activity.locationUtils, 12.9716, 77.5946);
    }

    @After
    public void tearDown() {
        hosts.stop();
    }

    @Test
    public void dueMerchantAuthenticatesAndReachesQrForm() throws Exception {
        // the merchant picks the fingerprint device by its name on the device screen
        await(PsUpiDailyAuthenticationFragment.class).requireView().findViewById(R.id.img_device).performClick();
        // Clicking the device icon on the daily screen is expected to swap in the device list
        // fragment.
        View devices = await(PsUpiDeviceFragment.class).requireView();
        RadioButton startek = devices.findViewById(R.id.rb_startek);
        // The label is checked before the click, so a relabelled button fails here and not at the
        // saved name later.
        assertEquals("Startek", startek.getText().toString());
        StandInTest.screenshot(activity, "ps-upi-device");
        startek.performClick();
        // Proceed is expected to save the chosen name under PS_UPI_DEVICE_NAME, replacing setUp's
        // value, and return to the daily screen.
        devices.findViewById(R.id.btnProceedDeviceLayout).performClick();
        assertEquals("Startek", SharedPref.INSTANCE.getString(activity, "PS_UPI_DEVICE_NAME"));
        await(PsUpiDailyAuthenticationFragment.class);
        StandInTest.screenshot(activity, "ps-upi-daily-authentication");
        authenticateDaily();
        // check_merchant runs twice: once at start and again after authentication succeeds, before
        // the QR form shows.
        assertEquals(Arrays.asList("check_merchant", "authentication", "check_merchant"), api.calls());
        assertEquals(View.VISIBLE, current().requireView().findViewById(R.id.formLayout).getVisibility());
        // no supported apps or banks in the merchant's data: the sections stay hidden
        assertEquals(View.GONE, current().requireView().findViewById(R.id.lySupportedApps).getVisibility());
        // Both sections are GONE because the merchant data the hosts return lists no apps or
        // banks; adding some there would change this expectation.
        assertEquals(View.GONE, current().requireView().findViewById(R.id.lySupportedBanks).getVisibility());
        StandInTest.screenshot(activity, "ps-upi-generate-qr");
    }

    @Test
    public void badAadhaarChecksumIsCaughtBeforeAnyRequest() throws Exception {
        Fragment daily = await(PsUpiDailyAuthenticationFragment.class);
        ((TextView) daily.requireView().findViewById(R.id.etAadhaarNumber)).setText("234567890134");
        // The altered digit makes the number fail the Verhoeff check, so the field error shows and
        // no capture starts.
        daily.requireView().findViewById(R.id.btnSubmit).performClick();
        idle();
        assertEquals(activity.getString(R.string.error_aadhaar_invalid_checksum),
                String.valueOf(((TextInputLayout) daily.requireView().findViewById(R.id.tilAadhaarNumber)).getError()));
        // No capture intent was started and calls() holds only the start-up check, so validation
        // happens before both the fingerprint step and any request.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(Arrays.asList("check_merchant"), api.calls());
    }

    @Test
    public void qrForAnAmountIsPaidAndReturnedAsResult() throws Exception {
        Fragment qr = authenticateDaily();
        fillAndGenerate(qr, "2500");
        // After generating, the test waits for a dialog, checks that the QR result is visible
        // behind it, and expects the positive button to end the activity with the result.
        until(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, qr.requireView().findViewById(R.id.qrResultLayout).getVisibility());
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JsonObject data = JsonParser.parseString(shadowOf(activity).getResultIntent().getStringExtra("data")).getAsJsonObject();
        // txn_status is compared as text, "1", and the amount comes back exactly as typed, "2500",
        // with no decimals added.
        assertEquals("1", data.get("txn_status").getAsString());
        assertEquals("2500", data.get("amount").getAsString());
        assertTrue(data.get("txnid").getAsString().startsWith("PSU"));
    }

    @Test
    public void amountAboveTheMerchantMaximumIsRefused() throws Exception {
        Fragment qr = authenticateDaily();
        fillAndGenerate(qr, "20000");
        // Worked number: the expected maximum is 10000, so 20000 is refused on the form itself and
        // generate_qr is never sent.
        assertEquals("Maximum amount is ₹10000",
                String.valueOf(((TextInputLayout) qr.requireView().findViewById(R.id.tilAmount)).getError()));
        assertFalse(api.calls().contains("generate_qr"));
    }

    @Test
    public void startWithoutATokenAsksTheApiNothing() throws Exception {
        // Waits for the first activity's daily screen so its check_merchant call is already
        // recorded before the bare activity starts.
        await(PsUpiDailyAuthenticationFragment.class);
        // A second activity built with no extras at all.
        PsUpiCashoutActivity bare = Robolectric.buildActivity(PsUpiCashoutActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PsUpiCashoutActivity.class)).setup().get();
        idle();
        assertEquals("Authentication token is missing",
                ((TextView) bare.findViewById(R.id.tv_status_message)).getText().toString());
        // Still the first activity's single check_merchant call, which shows the bare activity
        // made no request.
        assertEquals(Arrays.asList("check_merchant"), api.calls());
    }

    /** Daily authentication with a fingerprint capture, up to the QR form. */
    private Fragment authenticateDaily() throws Exception {
        Fragment daily = await(PsUpiDailyAuthenticationFragment.class);
        ((TextView) daily.requireView().findViewById(R.id.etAadhaarNumber)).setText(VALID_AADHAAR);
        daily.requireView().findViewById(R.id.btnSubmit).performClick();
        idle();
        // A valid number starts the fingerprint capture for result; the test expects the RD
        // service capture action on that intent.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("in.gov.uidai.rdservice.fp.CAPTURE", capture.intent.getAction());
        // The vendor package is not installed; the RD service stand-in does the capture from the same options.
        Intent rdIntent = new Intent(capture.intent).setPackage(null).setClass(activity, RdServiceActivity.class);
        // create() alone is enough here: the test expects RdServiceActivity to have set its result
        // code and intent by then.
        Activity rd = Robolectric.buildActivity(RdServiceActivity.class, rdIntent).create().get();
        // The result is delivered against the original capture intent so that it matches the
        // request the activity is waiting on.
        shadowOf(activity).receiveResult(capture.intent, shadowOf(rd).getResultCode(), shadowOf(rd).getResultIntent());
        // Waiting for the QR fragment also covers the authentication request and the second
        // check_merchant that precede it.
        return await(PsUpiGenerateQrFragment.class);
    }

    private void fillAndGenerate(Fragment qr, String amount) throws Exception {
        View v = qr.requireView();
        ((TextView) v.findViewById(R.id.etAmount)).setText(amount);
        ((TextView) v.findViewById(R.id.etCustomerName)).setText("Asha Rao");
        ((TextView) v.findViewById(R.id.etCustomerMobile)).setText("9876543210");
        v.findViewById(R.id.btnGenerateQr).performClick();
        idle();
    }

    private Fragment current() {
        // The screens replace one another in R.id.main, so whatever fragment sits there is the
        // current screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main);
    }

    private Fragment await(Class<? extends Fragment> type) throws Exception {
        // Also waits for the view, because requireView on a fragment whose view is not yet created
        // throws.
        until(() -> type.isInstance(current()) && current().getView() != null);
        return current();
    }

    private void until(BooleanSupplier done) throws Exception {
        // Same limits as the idle loops in the other tests, up to 200 rounds of 50 ms looper time
        // plus 10 ms real sleep, but it asserts at the end, so a timeout fails right at the wait.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        // Runs only the tasks due now, without moving the looper clock; anything delayed or
        // waiting on another thread needs until.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setLocation(PsUpiLocationUtils utils, double lat, double lng) throws Exception {
        setDouble(utils, "currentLatitude", lat);
        setDouble(utils, "currentLongitude", lng);
    }

    private static void setDouble(Object target, String name, double value) throws Exception {
        // getDeclaredField searches only the object's own class, so the field must be declared in
        // PsUpiLocationUtils itself, and a renamed field fails only at run time with
        // NoSuchFieldException; setAccessible allows writing a private field.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.setDouble(target, value);
    }
}

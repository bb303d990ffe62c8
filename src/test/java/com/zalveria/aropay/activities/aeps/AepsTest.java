package com.zalveria.aropay.activities.aeps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.util.UtilHolder;

import backend.BackendStandIn;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AepsTest extends StandInTest {

    /**
     * An Aadhaar the backend knows, with a balance of 10000.00 at the start of each test:
     * withdrawing 2500 leaves 7500.00, and an Aadhaar Pay of 300 leaves 9700.00.
     */
    private static final String CUSTOMER = "345678901234";

    /**
     * Set by open; tests that never call open leave it null.
     */
    private AepsHome home;

    @After
    public void forgetLocation() {
        UtilHolder.setLatitude("0.0");
        UtilHolder.setLongitude("0.0");
    }

    /** Clicks the item at this position of the list the latest dialog shows. */
    private static void choose(ListView list, int position) {
        // The adapter's own view for that position, passed with the position as both position and
        // id, reaches the list's item click listener as a tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** From the menu: AEPS, Gateway 1, the first merchant service, then this button of AEPS home. */
    private <T extends Activity> T open(Class<T> type, int button) {
        MainActivity menu = mainMenu();
        // Only these two screens get the 2FA steps first; the 2FA test opens its screen without
        // them, so that its first submit fails with "Complete 2FA registration first".
        if (type == BalanceEnquiry.class || type == CashWithdrawal.class) {
            twoFactor();
        }
        click(menu, R.id.aeps_image);
        // Position 0 of the gateway list is Gateway 1; the Gateway 2 test picks position 1.
        choose(ShadowDialog.getLatestDialog().findViewById(R.id.serverlist), 0);
        choose(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        home = next(menu, AepsHome.class);
        tap(home.findViewById(button));
        return next(home, type);
    }

    /** The merchant's 2FA registration and the day's authentication on Service 1, which Gateway 1 transactions need. */
    private static void twoFactor() {
        // Built directly from an intent naming Server1, outside the menu path.
        Aeps2faActivity screen = Robolectric.buildActivity(Aeps2faActivity.class, new Intent().putExtra("Server", "Server1")).setup().get();
        // Spinner position 1 is the registration and 0 the day's authentication, as the 2FA test
        // shows, so registration has to come first.
        for (int type : new int[]{1, 0}) {
            type(screen, R.id.et_aadhaar, "234567890123");
            ((Spinner) screen.findViewById(R.id.sp_2fa_type)).setSelection(type);
            click(screen, R.id.btn_submit);
            capture(screen);
            // The "Success" alert is awaited and dismissed before the next round, so the second
            // round cannot match the first round's alert.
            alert("Success");
        }
    }

    /** Fills the form, picks the first bank, captures a fingerprint through the RD service and submits. */
    private static void submit(Activity screen, String aadhaar) throws IOException {
        type(screen, R.id.aadhaarNumber, aadhaar);
        type(screen, R.id.mobileNumber, "9000000001");
        pickBank(screen);
        click(screen, R.id.buttonSubmit);
        // Submitting opens a list dialog; its first item is chosen, and that starts the capture
        // answered next.
        ListView kinds = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        kinds.performItemClick(kinds.getAdapter().getView(0, null, kinds), 0, 0);
        capture(screen);
    }

    /** Picks the first bank of the screen's bank picker. */
    private static void pickBank(Activity screen) throws IOException {
        click(screen, R.id.selectBank);
        // Polled until the picker dialog shows with more than one row loaded, so the tap lands on
        // a filled list.
        waitFor(() -> {
            Dialog picker = ShadowDialog.getLatestDialog();
            return picker != null && picker.isShowing() && picker.findViewById(R.id.MyOperatorListView) != null
                    && ((RecyclerView) picker.findViewById(R.id.MyOperatorListView)).getChildCount() > 1;
        });
        screenshot(ShadowDialog.getLatestDialog(), "aeps-banks");
        // tap fails unless the row is shown, sized and labelled.
        tap(((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.MyOperatorListView)).getChildAt(0));
    }

    /** Waits for the app's alert with this title and gives its message. */
    private static String alert(String title) {
        // Only a showing alert with exactly this title matches; an earlier alert with another
        // title is skipped.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && title.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        // Dismissed, so a later call waits for a new alert instead of matching this one again.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return message;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void balanceEnquiryShowsTheBalance() throws IOException {
        BalanceEnquiry screen = open(BalanceEnquiry.class, R.id.balanceEnquiry);
        submit(screen, CUSTOMER);
        assertEquals("10000.00", text(next(screen, AepsSuccess.class), R.id.balanceamount));
    }

    @Test
    public void freshBalanceEnquiryAsksForItsOwnBank() throws IOException {
        BalanceEnquiry first = open(BalanceEnquiry.class, R.id.balanceEnquiry);
        pickBank(first);
        // The first screen's bank choice is left behind when it finishes; the fresh screen must
        // not reuse it, so a submit without picking a bank gives the toast.
        first.finish();

        tap(home.findViewById(R.id.balanceEnquiry));
        BalanceEnquiry fresh = next(home, BalanceEnquiry.class);
        type(fresh, R.id.aadhaarNumber, CUSTOMER);
        type(fresh, R.id.mobileNumber, "9000000001");
        click(fresh, R.id.buttonSubmit);
        assertEquals("Select a bank", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawalLowersTheBalance() throws IOException {
        CashWithdrawal screen = open(CashWithdrawal.class, R.id.cashWithdrawal);
        type(screen, R.id.amount, "2500");
        submit(screen, CUSTOMER);
        AepsSuccess success = next(screen, AepsSuccess.class);
        screenshot(success, "aeps-success");
        assertEquals("2500.00", text(success, R.id.amount));
        // 10000.00 less the 2500.00 withdrawn.
        assertEquals("7500.00", text(success, R.id.balanceamount));
    }

    @Test
    public void miniStatementListsTheWithdrawal() throws IOException {
        CashWithdrawal withdrawal = open(CashWithdrawal.class, R.id.cashWithdrawal);
        type(withdrawal, R.id.amount, "1200");
        submit(withdrawal, CUSTOMER);
        next(withdrawal, AepsSuccess.class);

        tap(home.findViewById(R.id.miniStatement));
        MiniStatement screen = next(home, MiniStatement.class);
        submit(screen, CUSTOMER);
        AepsSuccessMiniStatement statement = next(screen, AepsSuccessMiniStatement.class);
        screenshot(statement, "aeps-mini-statement");
        LinearLayout rows = statement.findViewById(R.id.statementList);
        // Two rows, and row 0 is this test's 1200.00 debit.
        assertEquals(2, rows.getChildCount());
        assertEquals("DR", ((TextView) rows.getChildAt(0).findViewById(R.id.txnType)).getText().toString());
        assertEquals("1200.00", ((TextView) rows.getChildAt(0).findViewById(R.id.amount)).getText().toString());
    }

    @Test
    public void unknownAadhaarEndsOnFailure() throws IOException {
        BalanceEnquiry screen = open(BalanceEnquiry.class, R.id.balanceEnquiry);
        // An Aadhaar the backend does not know ends on the failure screen, not the success screen.
        submit(screen, "999999999999");
        assertTrue(text(next(screen, AepsFailure.class), R.id.message).startsWith("Aadhaar number is not linked"));
    }

    @Test
    public void aadhaarPayDebitsTheCustomer() throws IOException {
        MainActivity menu = mainMenu();
        twoFactor();
        tapRow(menu.findViewById(R.id.mainmenu), "AADHAAR PAY");
        // Aadhaar Pay goes straight to the merchant-service choice and opens CashWithdrawal under
        // its own title.
        choose(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 0);
        CashWithdrawal screen = next(menu, CashWithdrawal.class);
        assertEquals("Aadhaar Pay", screen.getSupportActionBar().getTitle().toString());
        type(screen, R.id.amount, "300");
        submit(screen, CUSTOMER);
        assertEquals("9700.00", text(next(screen, AepsSuccess.class), R.id.balanceamount));
    }

    @Test
    public void twoFactorAuthenticationAfterRegistrationKeepsTheSession() throws IOException {
        Aeps2faActivity screen = open(Aeps2faActivity.class, R.id.aeps2fa);
        screenshot(screen, "aeps-2fa");
        type(screen, R.id.et_aadhaar, "234567890123");
        tap(screen.findViewById(R.id.btn_submit));
        capture(screen);
        // With the spinner at its default position, authentication is refused because there is no
        // registration yet.
        assertEquals("Complete 2FA registration first", alert("Failed"));

        ((Spinner) screen.findViewById(R.id.sp_2fa_type)).setSelection(1);
        click(screen, R.id.btn_submit);
        capture(screen);
        assertEquals("2FA registration successful", alert("Success"));

        ((Spinner) screen.findViewById(R.id.sp_2fa_type)).setSelection(0);
        click(screen, R.id.btn_submit);
        capture(screen);
        alert("Success");
        SharedPreferences prefs = screen.getSharedPreferences("AropayPrefs", Activity.MODE_PRIVATE);
        // After authentication the prefs hold a transaction id keyed by pipe, and the active pipe
        // is bank2.
        assertTrue(prefs.getString("MerAuthTxnId_bank2", "").startsWith("MAT"));
        assertEquals("bank2", prefs.getString("active_pipe", ""));
    }

    @Test
    public void ekycCompletesOnce() throws IOException {
        AepsEkycActivity screen = open(AepsEkycActivity.class, R.id.aepsEkyc);
        screenshot(screen, "aeps-ekyc");
        type(screen, R.id.et_aadhaar, "234567890123");
        type(screen, R.id.et_dob, "1990-01-01");
        tap(screen.findViewById(R.id.btn_submit));
        capture(screen);
        assertEquals("eKYC completed successfully", alert("Success"));
        click(screen, R.id.btn_submit);
        capture(screen);
        // A second eKYC for the same user is refused.
        assertEquals("eKYC already completed", alert("Failed"));
    }

    @Test
    public void locationUpdateIsAccepted() throws IOException {
        // Set before the screen opens, so the update has non-zero coordinates to send.
        UtilHolder.setLatitude("12.9716");
        UtilHolder.setLongitude("77.5946");
        AepsLocationUpdateActivity screen = open(AepsLocationUpdateActivity.class, R.id.locationUpdate);
        screenshot(screen, "aeps-location-update");
        tap(screen.findViewById(R.id.btn_submit));
        assertEquals("Location updated", alert("Success"));
    }

    @Test
    public void gateway2OnboardingReachesOnboarded() throws IOException {
        MainActivity menu = mainMenu();
        click(menu, R.id.aeps_image);
        ListView gateways = ShadowDialog.getLatestDialog().findViewById(R.id.serverlist);
        // Position 1 is Gateway 2, which leads to onboarding instead of AEPS home.
        gateways.performItemClick(gateways.getAdapter().getView(1, null, gateways), 1, 1);
        EkoOnboardingActivity screen = next(menu, EkoOnboardingActivity.class);

        waitFor(() -> text(screen, R.id.btn_action).equals("REGISTER ACCOUNT"));
        click(screen, R.id.btn_action);
        waitFor(() -> screen.findViewById(R.id.layout_kyc_pending).getVisibility() == View.VISIBLE);
        assertTrue(screen.findViewById(R.id.btn_send_otp).isShown());
        type(screen, R.id.et_kyc_aadhaar, "234567890123");
        click(screen, R.id.btn_send_otp);
        waitFor(() -> screen.findViewById(R.id.layout_otp_verify).getVisibility() == View.VISIBLE);
        String otp = BackendStandIn.lastOtp("9876543210");
        // The wrong OTP is the right one plus one, modulo 1,000,000 and padded to six digits:
        // "123456" becomes "123457", and "999999" becomes "000000".
        type(screen, R.id.et_kyc_otp, String.format("%06d", (Integer.parseInt(otp) + 1) % 1_000_000));
        click(screen, R.id.btn_verify_otp);
        assertEquals("Invalid OTP", alert("Failed"));
        type(screen, R.id.et_kyc_otp, otp);
        click(screen, R.id.btn_verify_otp);
        waitFor(() -> screen.findViewById(R.id.btn_action).getVisibility() == View.VISIBLE
                && ((Spinner) screen.findViewById(R.id.sp_kyc_bank)).getCount() > 0);
        click(screen, R.id.btn_action);
        capture(screen);

        waitFor(() -> text(screen, R.id.btn_action).equals("ACTIVATE AEPS SERVICE"));
        type(screen, R.id.et_device_model, "MFS100");
        type(screen, R.id.et_device_serial, "2417081");
        // Each pick writes an 8 by 8 PNG to the cache, clicks the button and hands the file back
        // as the chosen image.
        pickImage(screen, R.id.btn_select_pan, "pan.png");
        pickImage(screen, R.id.btn_select_aadhaar_front, "aadhaar_front.png");
        pickImage(screen, R.id.btn_select_aadhaar_back, "aadhaar_back.png");
        click(screen, R.id.btn_action);
        waitFor(() -> text(screen, R.id.btn_action).equals("CHECK STATUS NOW"));
        assertEquals("Status: AEPS activation under review", text(screen, R.id.tv_status_desc));

        click(screen, R.id.btn_action);
        // Once the service is fully active the screen finishes, shows a toast and starts AEPS home
        // for Server2.
        waitFor(screen::isFinishing);
        assertEquals("Service is fully active!", ShadowToast.getTextOfLatestToast());
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(AepsHome.class.getName(), home.getComponent().getClassName());
        assertEquals("Server2", home.getStringExtra("Server"));
    }
}

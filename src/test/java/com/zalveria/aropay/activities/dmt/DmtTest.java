/*
 * Robolectric tests for the money-transfer screens against the test backend. They cover remitter
 * lookup and registration, listing, verifying, deleting and adding beneficiaries, sending money
 * with a TPIN, and an older remitter-list flow. Most tests log in, seed one remitter with one
 * beneficiary by posting forms straight to the backend, and build the beneficiary list from an
 * explicit intent. post is reused after each action to read backend state and confirm what the UI
 * reported. Two @After methods run after each test: one waits until no progress dialog is up, and
 * one resets the static Server fields of both view models, which outlive a single test.
 */
package com.zalveria.aropay.activities.dmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;
import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.activities.aeps.EkoOnboardingActivity;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;
import com.zalveria.aropay.viewmodels.DmtNewViewModel;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DmtTest extends StandInTest {
    /**
     * The same remitter mobile is used for seeding, intents and OTP lookups, so all of them hit
     * one backend record.
     */
    private static final String REMITTER = "9012345678";

    /** The screens' loads finish before the stand-in stops (a progress dialog left up would outlive the test). */
    @After
    public void loadsDone() {
        // Polls every dialog ever shown and ends once none of the progress dialogs is still
        // showing.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** The view models' server back as a fresh process has it (the DMT tile's Gateway 2 leaves Server2). */
    @After
    public void serverAsAtStart() {
        // These fields are static, so a value left by one test would carry into the next in the
        // same JVM.
        DmtNewViewModel.Server = "Server1";
        DmtBankViewModel.Server = "Server1";
    }

    private void loggedIn() {
        MainActivity main = startAtLogin();
        logIn(main, "9876543210", "Asha@2024", "123456");
        next(main, MainActivity.class);
    }

    /** A registered remitter with one beneficiary, set up on the stand-in as an earlier session would have. */
    private void remitterWithBeneficiary() throws Exception {
        // Each response is discarded; only the remitter and the beneficiary these calls leave on
        // the backend are used.
        post("DmtNew_QueryRemitter", "id=101&mobile=" + REMITTER);
        post("Teldevik_Dmt_Registration", "id=101&remitter_first_name=Ramesh&remitter_last_name=Das&remitter_mobile=" + REMITTER
                + "&otp=" + BackendStandIn.lastOtp(REMITTER));
        // The body is already form-encoded, so "Sita+Devi" reaches the backend as "Sita Devi", the
        // name later asserted in the transfer message.
        post("Teldevik_Dmt_Register_Bene", "id=101&bene_name=Sita+Devi&bene_acc=123456789012&bene_ifsc=SBIN0000001&bene_bank=1&dmt_mobile=" + REMITTER);
    }

    private String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        // setDoOutput switches HttpURLConnection from GET to POST.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reads the whole body as UTF-8. A status of 400 or more makes getInputStream throw, which
        // fails the calling test.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static DmtNewUserBeneList beneList() {
        // Starts the list screen the way a query would, with the remitter's mobile and an empty
        // message extra.
        Intent intent = new Intent().putExtra("mobile", REMITTER).putExtra("message", "");
        // setClassName gives the intent an explicit component in the app's package, which
        // buildActivity then starts.
        intent.setClassName("com.zalveria.aropay", DmtNewUserBeneList.class.getName());
        DmtNewUserBeneList list = Robolectric.buildActivity(DmtNewUserBeneList.class, intent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.myBankListRecycler);
        // Returns only once the adapter is set and at least one row is laid out.
        waitFor(() -> recycler.getAdapter() != null && recycler.getChildCount() > 0);
        return list;
    }

    /** The message of the last message alert shown (progress dialogs are alerts too). */
    private static String alertMessage() {
        // The one-element array lets the lambda hand back the found message, since captured locals
        // must be effectively final.
        String[] message = new String[1];
        waitFor(() -> {
            // Every dialog shown so far is scanned without checking isShowing, so the last
            // matching alert in show order wins.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof android.app.AlertDialog && !(d instanceof ProgressDialog)) {
                    message[0] = shadowOf((android.app.AlertDialog) d).getMessage().toString();
                }
            }
            return message[0] != null;
        });
        return message[0];
    }

    private static void pick(Activity screen, int field, int position) {
        tap(screen.findViewById(field));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The selection dialog holds one of two list views, and whichever it contains is the one
        // clicked.
        ListView options = dialog.findViewById(dialog.findViewById(R.id.MyOperatorListView) != null ? R.id.MyOperatorListView : R.id.MyLimitListView);
        // With a null view, the position is passed as both position and id.
        options.performItemClick(null, position, position);
    }

    /** Fills a transfer of 5000 by IMPS on bank1 and confirms it with the given TPIN. */
    private SendMoneyDMTNEW send(String tpin) throws IOException {
        DmtNewUserBeneList list = beneList();
        tap(((RecyclerView) list.findViewById(R.id.myBankListRecycler)).getChildAt(0));
        SendMoneyDMTNEW send = next(list, SendMoneyDMTNEW.class);
        type(send, R.id.enteredAmount, "5000");
        pick(send, R.id.transactionType, 0);
        pick(send, R.id.limitType, 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));   // the screen ignores a click in its first second
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the fields' captions float up
        screenshot(send, "dmt-send-money");
        click(send, R.id.buttonSendAmount);
        // Progress dialogs are platform AlertDialogs, so waiting for the AppCompat type skips them
        // and lands on the TPIN confirmation.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((TextView) confirm.findViewById(R.id.tPinEdit)).setText(tpin);
        confirm.findViewById(R.id.confirmButton).performClick();
        return send;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void dmtTileOnboardsOnGateway2ThenListsTheRemittersBeneficiaries() throws Exception {
        MainActivity menu = mainMenu();
        remitterWithBeneficiary();
        // The DMT tile opens onboarding first. The action button's caption marks each stage:
        // REGISTER ACCOUNT, then ACTIVATE DMT SERVICE.
        tap(menu.findViewById(R.id.dmt_image));
        EkoOnboardingActivity onboarding = next(menu, EkoOnboardingActivity.class);
        waitFor(() -> text(onboarding, R.id.btn_action).equals("REGISTER ACCOUNT"));
        tap(onboarding.findViewById(R.id.btn_action));
        waitFor(() -> onboarding.findViewById(R.id.btn_send_otp).isShown());
        type(onboarding, R.id.et_kyc_aadhaar, "234567890123");
        tap(onboarding.findViewById(R.id.btn_send_otp));
        waitFor(() -> onboarding.findViewById(R.id.layout_otp_verify).getVisibility() == View.VISIBLE);
        // This OTP is the agent's own, looked up for the logged-in mobile 9876543210, not for the
        // remitter.
        type(onboarding, R.id.et_kyc_otp, BackendStandIn.lastOtp("9876543210"));
        tap(onboarding.findViewById(R.id.btn_verify_otp));
        // The bank spinner must be filled after OTP verification before the action button can move
        // onboarding on.
        waitFor(() -> onboarding.findViewById(R.id.btn_action).getVisibility() == View.VISIBLE
                && ((Spinner) onboarding.findViewById(R.id.sp_kyc_bank)).getCount() > 0);
        tap(onboarding.findViewById(R.id.btn_action));
        capture(onboarding);
        waitFor(() -> text(onboarding, R.id.btn_action).equals("ACTIVATE DMT SERVICE"));
        tap(onboarding.findViewById(R.id.btn_action));

        // Activating the service leads to the remitter query, where the seeded remitter's list
        // shows its single beneficiary.
        DmtQueryRemitter query = next(onboarding, DmtQueryRemitter.class);
        type(query, R.id.mobileNumber, REMITTER);
        tap(query.findViewById(R.id.buttonApply));
        DmtNewUserBeneList list = next(query, DmtNewUserBeneList.class);
        RecyclerView benes = list.findViewById(R.id.myBankListRecycler);
        waitFor(() -> benes.getChildCount() == 1);
        screenshot(list, "dmt-from-menu");
    }

    @Test
    public void sendMoneyDebitsWalletAndLimit() throws Exception {
        loggedIn();
        remitterWithBeneficiary();
        SendMoneyDMTNEW send = send("123456");

        next(send, DmtNewUserBeneList.class);
        // Polls the static dmt_userData until bank1's limit drops from 25000 to 20000, the 5000
        // just sent.
        waitFor(() -> DmtBankViewModel.dmt_userData != null && "20000".equals(DmtBankViewModel.dmt_userData.getBank1_limit()));
        // The escaped parentheses match a literal "(IMPS)". The figure 10250.75 is 5000 below
        // 15250.75.
        assertTrue(alertMessage().matches("Sent 5000 to Sita Devi \\(IMPS\\), transaction id DMT\\d+, wallet balance 10250.75"));
    }

    @Test
    public void wrongTpinRefusesTransfer() throws Exception {
        loggedIn();
        remitterWithBeneficiary();
        send("000000");

        assertEquals("Invalid TPIN", alertMessage());
        // A refused TPIN must leave bank1's limit at its starting 25000 on the backend.
        assertTrue(post("Get_DmtNewUser", "mobile=" + REMITTER).contains("\"bank1_limit\":\"25000\""));
    }

    @Test
    public void unknownRemitterRegistersWithOtpAndOpensList() throws IOException {
        loggedIn();
        Intent intent = new Intent().putExtra("Server", "Server1");
        intent.setClassName("com.zalveria.aropay", DmtQueryRemitter.class.getName());
        DmtQueryRemitter query = Robolectric.buildActivity(DmtQueryRemitter.class, intent).setup().get();
        type(query, R.id.mobileNumber, REMITTER);
        click(query, R.id.buttonApply);
        // An unknown mobile opens a registration dialog, recognised by its verifyOtp button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.verifyOtp) != null);
        Dialog cancelled = ShadowDialog.getLatestDialog();
        screenshot(cancelled, "dmt-register-remitter");
        tap(cancelled.findViewById(R.id.cancel));
        assertFalse(cancelled.isShowing());
        click(query, R.id.buttonApply);
        // The retry must show a new dialog instance, so the wait cannot pass on the cancelled one.
        waitFor(() -> ShadowDialog.getLatestDialog() != cancelled && ShadowDialog.getLatestDialog().findViewById(R.id.verifyOtp) != null);
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.firstName)).setText("Ramesh");
        ((TextView) form.findViewById(R.id.lastName)).setText("Das");
        ((TextView) form.findViewById(R.id.enterOtpDmt)).setText(BackendStandIn.lastOtp(REMITTER));
        form.findViewById(R.id.verifyOtp).performClick();

        DmtNewUserBeneList list = next(query, DmtNewUserBeneList.class);
        assertEquals(REMITTER, list.getIntent().getStringExtra("mobile"));
        // A just-registered remitter has no beneficiaries, so the list warns straight away.
        assertEquals("No Beneficiary in Records", alertMessage());
    }

    /** Taps the button on the first row, takes a PNG of the confirmation it asks for and taps yes; the question shown. */
    private static String confirmOnRow(DmtNewUserBeneList list, int button, String name) throws IOException {
        // The button is found inside the first row's view, so each row carries its own verify and
        // delete buttons.
        tap(((RecyclerView) list.findViewById(R.id.myBankListRecycler)).getChildAt(0).findViewById(button));
        Dialog confirm = ShadowDialog.getLatestDialog();
        screenshot(confirm, name);
        assertTrue(confirm.findViewById(R.id.no).isShown());
        // One dialog layout serves both verify and delete, and the question is read from whichever
        // text view is visible.
        TextView question = confirm.findViewById(confirm.findViewById(R.id.verifyData).isShown() ? R.id.verifyData : R.id.deleteData);
        tap(confirm.findViewById(R.id.yes));
        return question.getText().toString();
    }

    @Test
    public void verifyBeneficiary() throws Exception {
        loggedIn();
        remitterWithBeneficiary();
        DmtNewUserBeneList list = beneList();
        screenshot(list, "dmt-beneficiaries");
        assertEquals("Verify this beneficiary's bank account?", confirmOnRow(list, R.id.beneverify, "dmt-verify"));

        // Confirming reopens the beneficiary list, which reports the outcome as an alert.
        next(list, DmtNewUserBeneList.class);
        assertEquals("Account verified: Sita Devi", alertMessage());
        // The backend's list must now mark the beneficiary as Verified.
        assertTrue(post("Teldevik_Dmt_Beneficiary_List", "mobile=" + REMITTER).contains("\"verified\":\"Verified\""));
    }

    @Test
    public void deleteBeneficiary() throws Exception {
        loggedIn();
        remitterWithBeneficiary();
        DmtNewUserBeneList list = beneList();
        assertEquals("Delete this beneficiary?", confirmOnRow(list, R.id.benedelete, "dmt-delete"));

        next(list, DmtNewUserBeneList.class);
        // the reloaded list shows the deletion's message at once, its empty list's warning when the list arrives
        waitFor(() -> "No Beneficiary in Records".equals(alertMessage()));
        // An empty JSON array means the beneficiary was removed on the backend.
        assertEquals("[]", post("Teldevik_Dmt_Beneficiary_List", "mobile=" + REMITTER));
    }

    @Test
    public void olderFlowListsTheAgentsRemitters() throws Exception {
        loggedIn();
        remitterWithBeneficiary();
        // The message extra is set explicitly to null, unlike the newer flow, which passes an
        // empty string.
        Intent intent = new Intent().putExtra("message", (String) null);
        intent.setClassName("com.zalveria.aropay", DMTBeneList.class.getName());
        DMTBeneList list = Robolectric.buildActivity(DMTBeneList.class, intent).setup().get();

        RecyclerView users = list.findViewById(R.id.dmt_user_recycler);
        // Both the adapter's item count and the laid-out row count must be one, so the row can be
        // tapped.
        waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 1 && users.getChildCount() == 1);
        screenshot(list, "dmt-remitters");
        tap(list.findViewById(R.id.add_more_beneficiary));
        // getNextStartedActivity pops the intent it returns, so each later check sees only the
        // screens started after it.
        assertEquals(QueryRemitter.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        tap(users.getChildAt(0));
        DmtAccount account = next(list, DmtAccount.class);
        RecyclerView benes = account.findViewById(R.id.myBankListRecycler);
        waitFor(() -> benes.getChildCount() == 1);
        screenshot(account, "dmt-account");
        tap(account.findViewById(R.id.AddBeneficiary));
        assertEquals(SelectBank.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        tap(benes.getChildAt(0));
        // A beneficiary row here leads to the older SendMoneyDMT screen, not SendMoneyDMTNEW.
        assertEquals(SendMoneyDMT.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        tap(users.getChildAt(0).findViewById(R.id.refreshDmtUser));
        // Refresh reopens the account screen for the same remitter, passed in the number extra.
        assertEquals(REMITTER, next(list, DmtAccount.class).getIntent().getStringExtra("number"));

        tap(users.getChildAt(0).findViewById(R.id.deleteDmtUser));
        waitFor(() -> list.findViewById(R.id.no_records).getVisibility() == View.VISIBLE);
        // After the delete, the screen shows no_records and the backend holds no remitters for
        // agent 101.
        assertEquals("[]", post("Get_DmtUsers", "id=101"));
    }

    @Test
    public void olderFlowRegistersAnUnknownRemitter() {
        loggedIn();
        Intent intent = new Intent().putExtra("message", (String) null);
        intent.setClassName("com.zalveria.aropay", DMTBeneList.class.getName());
        DMTBeneList list = Robolectric.buildActivity(DMTBeneList.class, intent).setup().get();
        click(list, R.id.add_more_beneficiary);
        QueryRemitter query = next(list, QueryRemitter.class);
        type(query, R.id.mobileNumber, REMITTER);
        click(query, R.id.buttonApply);

        RegisterRemitter register = next(query, RegisterRemitter.class);
        type(register, R.id.firstName, "Ramesh");
        type(register, R.id.lastName, "Das");
        type(register, R.id.enterOtpDmt, BackendStandIn.lastOtp(REMITTER));
        click(register, R.id.verifyOtp);
        // The older registration ends on the newer beneficiary list, opened for the registered
        // mobile.
        assertEquals(REMITTER, next(register, DmtNewUserBeneList.class).getIntent().getStringExtra("mobile"));
    }

    @Test
    public void addBeneficiaryThroughBankPick() throws Exception {
        loggedIn();
        remitterWithBeneficiary();
        DmtNewUserBeneList list = beneList();
        tap(list.findViewById(R.id.AddBeneficiary));
        SelectBank banks = next(list, SelectBank.class);
        RecyclerView bankRows = banks.findViewById(R.id.banksRecycler);
        waitFor(() -> bankRows.getChildCount() > 1);
        screenshot(banks, "dmt-banks");
        // Row 1 is the second bank listed; the backend later names the beneficiary's bank Punjab
        // National Bank.
        tap(bankRows.getChildAt(1));
        DmtAddBeneficiary add = next(banks, DmtAddBeneficiary.class);
        type(add, R.id.accountNumber, "998877665544");
        // The IFSC is entered in lower case exactly as typed.
        type(add, R.id.ifscCode, "punb0000100");
        type(add, R.id.accountHolderName, "Mohan Lal");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the fields' captions float up
        screenshot(add, "dmt-add-beneficiary");
        tap(add.findViewById(R.id.mobileRechargeButton));

        next(add, DmtNewUserBeneList.class);
        assertEquals("Beneficiary Mohan Lal added", alertMessage());
        // The new beneficiary must appear in the backend's list under the bank picked on the bank
        // screen.
        assertTrue(post("Teldevik_Dmt_Beneficiary_List", "mobile=" + REMITTER).contains("\"bankname\":\"Punjab National Bank\""));
    }
}

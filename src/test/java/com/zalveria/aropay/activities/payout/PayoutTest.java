/*
 * Exercises the payout flow against the backend. accountSelected walks from the menu tile through
 * adding a bank, choosing PAN and uploading two images, then selects the new account. transfer
 * requests an OTP and submits a 500 transfer. The two tests share that path and differ only in the
 * OTP typed; each checks the result dialog's message and the main balance the backend then holds.
 * The PayoutViewModel statics are reset before and after every test because they persist between
 * tests and would carry an earlier gateway or selected account forward.
 */
package com.zalveria.aropay.activities.payout;

import static com.zalveria.aropay.activities.recharge.RechargeActivityTest.balance;
import static com.zalveria.aropay.activities.recharge.RechargeActivityTest.resultMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.viewmodels.PayoutViewModel;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayoutTest extends StandInTest {

    /** The payout choices are static: each test starts, and leaves, Gateway1 with nothing chosen. */
    @Before
    @After
    public void freshPayoutState() {
        // Gateway1 is the default every test starts from; the four fields after it clear the
        // chosen account, bank and beneficiary.
        PayoutViewModel.gateway = "Gateway1";
        PayoutViewModel.accountselect = "";
        PayoutViewModel.selectedaccount = null;
        PayoutViewModel.selectedBank = null;
        PayoutViewModel.bene_id = null;
    }

    /** From the menu's payout tile: adds a bank, uploads its PAN documents and selects the new account. */
    private PayoutActivity accountSelected() throws Exception {
        MainActivity menu = mainMenu();
        click(menu, R.id.payout);
        // Each next call returns the activity that the previous screen started.
        PayoutActivity payout = next(menu, PayoutActivity.class);

        click(payout, R.id.button_add_bank);
        AddbankActivity add = next(payout, AddbankActivity.class);
        click(add, R.id.payoutBankList);
        PayoutSelectBank banks = next(add, PayoutSelectBank.class);
        RecyclerView bankRows = banks.findViewById(R.id.banksRecycler);
        waitFor(() -> bankRows.getChildCount() > 1);   // rows of their own height, several on the screen
        screenshot(banks, "payout-banks");
        // Tapping the first bank row returns to AddbankActivity with that bank filled in.
        tap(bankRows.getChildAt(0));
        AddbankActivity withBank = next(banks, AddbankActivity.class);
        type(withBank, R.id.accountName, "Mohan Lal");
        type(withBank, R.id.accountNo, "123456789012");
        click(withBank, R.id.buttonAddBank);
        // resultMessage waits for the "Result" dialog, so this line also waits for the add request
        // to be answered.
        assertEquals("Bank account added", resultMessage());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);   // the message stays 2 s before the upload opens

        UploadDocumentActivity upload = next(withBank, UploadDocumentActivity.class);
        click(upload, R.id.selectDoctype);
        Dialog doctypes = ShadowDialog.getLatestDialog();
        shadowOf((ListView) doctypes.findViewById(R.id.doctypelist)).performItemClick(0);   // PAN
        // pickImage attaches a named image to each picker, PAN first and then passbook; the upload
        // button follows both.
        pickImage(upload, R.id.panimage, "pan.png");
        pickImage(upload, R.id.passbookimage, "passbook.png");
        click(upload, R.id.buttonTransaction);
        assertEquals("Documents uploaded", resultMessage());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // After the upload the flow returns to PayoutActivity, where the account picker is opened.
        PayoutActivity back = next(upload, PayoutActivity.class);
        click(back, R.id.selectAccount);
        PayoutSelectAccount accounts = next(back, PayoutSelectAccount.class);
        RecyclerView accountRows = accounts.findViewById(R.id.accountsRecycler);
        // Exactly one row must appear: the account just added.
        waitFor(() -> accountRows.getChildCount() == 1);
        screenshot(accounts, "payout-accounts");
        tap(accountRows.getChildAt(0));
        // Picking the row returns to PayoutActivity with the account selected, shown on the
        // selectAccount field as name and number.
        return next(accounts, PayoutActivity.class);
    }

    /** Asks for the OTP, then transfers 500 with the OTP given (null: the one the server sent). */
    private static String transfer(PayoutActivity payout, String otp) {
        type(payout, R.id.amount, "500");
        click(payout, R.id.buttonSendOtp);
        assertEquals("OTP sent to your registered mobile number", resultMessage());
        // A null otp means the last OTP the backend issued for this mobile number, so the happy
        // path always types the one that was sent.
        type(payout, R.id.payoutOtp, otp != null ? otp : BackendStandIn.lastOtp("9876543210"));
        click(payout, R.id.buttonTransaction);
        // The result dialog's message is returned for the caller to assert on.
        return resultMessage();
    }

    @Test
    public void addedBankIsPaidOutWithTheOtp() throws Exception {
        PayoutActivity payout = accountSelected();
        assertEquals("Mohan Lal 123456789012", ((TextView) payout.findViewById(R.id.selectAccount)).getText().toString());
        screenshot(payout, "payout");

        // Only the prefix is checked, because the transaction id after "PAY" is not fixed here.
        assertTrue(transfer(payout, null).startsWith("Rs 500 sent to A/c 123456789012. Txn ID PAY"));
        // 15250.75 − 500 = 14750.75, so the wallet was debited by the transfer amount.
        assertEquals("14750.75", balance(backend));
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        PayoutActivity payout = accountSelected();

        // "x" can never match the issued OTP.
        assertEquals("Invalid OTP", transfer(payout, "x"));
        // The balance stays at 15250.75, so a refused OTP debits nothing.
        assertEquals("15250.75", balance(backend));
    }
}

package com.zalveria.aropay.activities.payout;

import static com.zalveria.aropay.activities.recharge.RechargeActivityTest.balance;
import static com.zalveria.aropay.activities.recharge.RechargeActivityTest.resultMessage;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.google.gson.Gson;
import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.model.BankModel;
import com.zalveria.aropay.viewmodels.PayoutViewModel;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class PayoutActivityTest extends StandInTest {

    @Test
    public void addedBankTakesATransferWithTheOtp() throws Exception {
        MainActivity main = startAtLogin();
        logIn(main, "9876543210", "Asha@2024", "123456");
        next(main, MainActivity.class);
        // the bank as PayoutSelectBank leaves it (its list comes from the DMT bank list)
        PayoutViewModel.selectedBank = new Gson().fromJson(
                "{\"bankid\":\"12\",\"bankname\":\"State Bank of India\",\"ifsccode\":\"SBIN0000001\"}", BankModel.class);
        AddbankActivity add = Robolectric.buildActivity(AddbankActivity.class).setup().get();
        type(add, R.id.accountName, "Asha Verma");
        type(add, R.id.accountNo, "30012345678");
        type(add, R.id.ifscCode, "SBIN0001234");
        click(add, R.id.buttonAddBank);
        assertEquals("Bank account added", resultMessage());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        next(add, UploadDocumentActivity.class);

        PayoutActivity payout = Robolectric.buildActivity(PayoutActivity.class).setup().get();
        click(payout, R.id.selectAccount);
        PayoutSelectAccount select = next(payout, PayoutSelectAccount.class);
        RecyclerView accounts = select.findViewById(R.id.accountsRecycler);
        waitFor(() -> accounts.getChildCount() == 1);
        accounts.getChildAt(0).performClick();
        PayoutActivity chosen = next(select, PayoutActivity.class);
        type(chosen, R.id.amount, "500");
        click(chosen, R.id.buttonSendOtp);
        waitFor(() -> chosen.findViewById(R.id.buttonTransaction).getVisibility() == View.VISIBLE);
        type(chosen, R.id.payoutOtp, BackendStandIn.lastOtp("9876543210"));
        click(chosen, R.id.buttonTransaction);

        assertEquals("Rs 500 sent to A/c 30012345678. Txn ID PAY5002", resultMessage());
        assertEquals("14750.75", balance(backend));
    }
}

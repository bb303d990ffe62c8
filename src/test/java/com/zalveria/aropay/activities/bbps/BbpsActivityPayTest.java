package com.zalveria.aropay.activities.bbps;

import static com.zalveria.aropay.activities.recharge.RechargeActivityTest.balance;
import static com.zalveria.aropay.activities.recharge.RechargeActivityTest.resultMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class BbpsActivityPayTest extends StandInTest {

    /** Logs in, opens Electricity as the menu does, picks the operator and fetches the customer's bill. */
    private BbpsActivityPay fetch(String customer) {
        MainActivity main = startAtLogin();
        logIn(main, "9876543210", "Asha@2024", "123456");
        next(main, MainActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BbpsActivityPay.class);
        intent.putExtra("bbps_type", "Electricity");
        intent.putExtra("Server", "Server1");
        BbpsActivityPay pay = Robolectric.buildActivity(BbpsActivityPay.class, intent).setup().get();
        click(pay, R.id.bbpsOperator);
        SelectOperator select = next(pay, SelectOperator.class);
        RecyclerView operators = select.findViewById(R.id.bbpsRecycler);
        waitFor(() -> operators.getChildCount() == 2);
        operators.getChildAt(0).performClick();
        BbpsActivityPay chosen = next(select, BbpsActivityPay.class);
        type(chosen, R.id.bbpsCustomerId, customer);
        click(chosen, R.id.buttonBbpsRequest);
        return chosen;
    }

    @Test
    public void fetchedBillIsPaidFromTheWallet() throws Exception {
        fetch("210045671234");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.billeramount) != null);
        Dialog bill = ShadowDialog.getLatestDialog();
        assertEquals("BILL AMOUNT: 1845.00", ((TextView) bill.findViewById(R.id.billeramount)).getText().toString());
        ShadowLooper.idleMainLooper();
        ((TextView) bill.findViewById(R.id.tpin)).setText("123456");
        bill.findViewById(R.id.buttonBbpsBillpay).performClick();

        assertTrue(resultMessage().startsWith("Bill of Rs 1845.00 paid for 210045671234."));
        assertEquals("13405.75", balance(backend));
    }

    @Test
    public void unknownCustomerNumberIsRefused() {
        fetch("999999999999");

        assertEquals("Invalid customer number", resultMessage());
    }
}

/*
 * Robolectric tests that walk the BBPS bill-pay flow against the test backend. The flow runs from
 * the Electricity menu tile, through server and operator choice, to a bill fetch for a customer
 * number. The shared walk lives in fetch, which returns the operator-bearing screen after the bill
 * request has already been clicked. One test cancels and refetches the bill, then pays it with a
 * TPIN and checks the wallet. The other checks that an unknown customer number is refused in
 * place.
 */
package com.zalveria.aropay.activities.bbps;

import static com.zalveria.aropay.activities.recharge.RechargeActivityTest.balance;
import static com.zalveria.aropay.activities.recharge.RechargeActivityTest.resultMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Native graphics mode makes the screenshot calls render real pixels rather than blank frames.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BbpsActivityPayTest extends StandInTest {

    /** Opens Electricity (Server 1) from the menu, picks the operator and fetches the customer's bill. */
    private BbpsActivityPay fetch(String customer) throws IOException {
        MainActivity menu = mainMenu();
        tapRow(menu.findViewById(R.id.mainmenu), "ELECTRICITY");
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicking needs a real row view, so position 0's view is built from the list's own
        // adapter.
        servers.performItemClick(servers.getAdapter().getView(0, null, servers), 0, 0);
        BbpsActivityPay pay = next(menu, BbpsActivityPay.class);
        click(pay, R.id.bbpsOperator);
        SelectOperator select = next(pay, SelectOperator.class);
        RecyclerView operators = select.findViewById(R.id.bbpsRecycler);
        // The operator rows load asynchronously. A backend offering any count other than two never
        // satisfies this wait.
        waitFor(() -> operators.getChildCount() == 2);
        screenshot(select, "bbps-operators");
        tap(operators.getChildAt(0));
        // Picking an operator returns to a new BbpsActivityPay, which is the one the customer
        // number is typed into.
        BbpsActivityPay chosen = next(select, BbpsActivityPay.class);
        screenshot(chosen, "bbps");
        type(chosen, R.id.bbpsCustomerId, customer);
        click(chosen, R.id.buttonBbpsRequest);
        return chosen;
    }

    @Test
    public void fetchedBillIsPaidFromTheWallet() throws Exception {
        BbpsActivityPay pay = fetch("210045671234");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.billeramount) != null);
        // The first bill dialog is cancelled to prove its cancel button dismisses it.
        Dialog cancelled = ShadowDialog.getLatestDialog();
        screenshot(cancelled, "bbps-bill");
        tap(cancelled.findViewById(R.id.button_cancel));
        assertFalse(cancelled.isShowing());
        click(pay, R.id.buttonBbpsRequest);
        // The refetch must show a dialog other than the cancelled one, or the wait would pass on
        // the closed dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != cancelled && ShadowDialog.getLatestDialog().findViewById(R.id.billeramount) != null);
        Dialog bill = ShadowDialog.getLatestDialog();
        assertEquals("BILL AMOUNT: 1845.00", ((TextView) bill.findViewById(R.id.billeramount)).getText().toString());
        // Runs queued main-thread work before the TPIN is set and pay is clicked.
        ShadowLooper.idleMainLooper();
        ((TextView) bill.findViewById(R.id.tpin)).setText("123456");
        bill.findViewById(R.id.buttonBbpsBillpay).performClick();

        assertTrue(resultMessage().startsWith("Bill of Rs 1845.00 paid for 210045671234."));
        // Adding the 1845.00 bill back to 13405.75 gives 15250.75, the same starting balance that
        // the DMT test's 10250.75 after a 5000 transfer implies.
        assertEquals("13405.75", balance(backend));
    }

    @Test
    public void unknownCustomerNumberIsRefused() throws IOException {
        BbpsActivityPay pay = fetch("999999999999");

        assertEquals("Invalid customer number", resultMessage());
        // shown on this screen, with no copy of it opened above
        for (Intent started; (started = shadowOf(pay).getNextStartedActivity()) != null; ) {
            // Each started intent is drained in turn, and none may target this screen's own
            // component.
            assertNotEquals(pay.getComponentName(), started.getComponent());
        }
    }
}

/*
 * Drives mobile and DTH recharges from the main menu tiles against the backend. The helpers fetch
 * or pick an operator, choose the first plan and submit with a TPIN, and each test then checks the
 * "Result" dialog's message and the backend's main balance. resultMessage and balance are public
 * and static so other screens' tests, such as the payout test, reuse them.
 */
package com.zalveria.aropay.activities.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.text.InputType;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;


import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RechargeActivityTest extends StandInTest {

    /** From the menu's tile with this title. */
    private RechargeActivity start(String tile) {
        MainActivity menu = mainMenu();
        tapRow(menu.findViewById(R.id.mainmenu), tile);
        // The tile's title selects the recharge kind, yet both kinds open the same
        // RechargeActivity.
        return next(menu, RechargeActivity.class);
    }

    /** Fetches the operator of the number typed; the field then shows it. */
    private static void fetchOperator(RechargeActivity recharge, String number) {
        type(recharge, R.id.rechargeMobNo, number);
        tap(recharge.findViewById(R.id.operatorFetch));
        // The operator lookup answers asynchronously; these tests assume the number resolves to
        // AIRTEL.
        waitFor(() -> "AIRTEL".equals(((TextView) recharge.findViewById(R.id.rechargeOperator)).getText().toString()));
    }

    /** Opens the plans, picks the first, recharges with the TPIN and returns the result message shown. */
    private static String rechargeThroughPlan(RechargeActivity recharge, String tpin) {
        tap(recharge.findViewById(R.id.ViewNewPlan));
        ViewPlan plans = next(recharge, ViewPlan.class);
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        // The adapter and its rows appear only after the plans load.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // Tapping the price on the first plan returns to RechargeActivity with that plan's amount
        // filled in.
        list.getChildAt(0).findViewById(R.id.showrs).performClick();
        RechargeActivity withPlan = next(plans, RechargeActivity.class);
        type(withPlan, R.id.rechargeTpin, tpin);
        click(withPlan, R.id.buttonRechargeRequest);
        return resultMessage();
    }

    /** The message of the "Result" dialog the screen shows once the request is answered. */
    public static String resultMessage() {
        // Only an AlertDialog titled "Result" counts, so any other dialog shown on the way is
        // ignored. String.valueOf turns a missing title into "null" rather than failing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "Result".equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    public static String balance(BackendStandIn backend) throws Exception {
        // Reads the user record the backend holds for this mobile number and returns mainbalance
        // as a string, such as "15250.75".
        return user(backend, "9876543210").get("mainbalance").getAsString();
    }

    @Test
    public void prepaidRechargeThroughAPlanDebitsTheWallet() throws Exception {
        RechargeActivity recharge = start("RECHARGE");
        fetchOperator(recharge, "9812345678");
        screenshot(recharge, "recharge-prepaid");
        String message = rechargeThroughPlan(recharge, "123456");

        assertEquals("Prepaid recharge of Rs 239 to 9812345678 successful. Txn ID PRE5001", message);
        // 15250.75 − 239 = 15011.75, so the plan's price was debited.
        assertEquals("15011.75", balance(backend));
    }

    @Test
    public void dthRechargeWithAPickedOperator() throws Exception {
        RechargeActivity recharge = start("DTH");
        screenshot(recharge, "recharge-dth");
        type(recharge, R.id.rechargeMobNo, "3012345678");
        tap(recharge.findViewById(R.id.rechargeOperator));
        ListView operators = ShadowDialog.getLatestDialog().findViewById(R.id.rechargeoperatorlist);
        // Picks the second operator in the list dialog, at index 1.
        shadowOf(operators).performItemClick(1);
        String message = rechargeThroughPlan(recharge, "123456");

        assertEquals("DTH recharge of Rs 153 to 3012345678 successful. Txn ID DTH5001", message);
        // 15250.75 − 153 = 15097.75.
        assertEquals("15097.75", balance(backend));
    }

    @Test
    public void wrongTpinIsRefused() throws Exception {
        RechargeActivity recharge = start("RECHARGE");
        fetchOperator(recharge, "9812345678");
        // The amount field accepts numbers with a decimal point, which is why "." can be typed in
        // the last test.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL,
                ((TextView) recharge.findViewById(R.id.rechargeAmount)).getInputType());
        type(recharge, R.id.rechargeAmount, "100");
        type(recharge, R.id.rechargeTpin, "111111");
        click(recharge, R.id.buttonRechargeRequest);

        assertEquals("Invalid TPIN", resultMessage());
        // A refused TPIN leaves the balance at its starting 15250.75.
        assertEquals("15250.75", balance(backend));
    }

    @Test
    public void amountThatIsNoNumberIsRefused() {
        RechargeActivity recharge = start("RECHARGE");
        fetchOperator(recharge, "9812345678");
        // "." passes the decimal input type but is not a number; the screen treats it like a
        // missing amount and shows its minimum-amount message.
        type(recharge, R.id.rechargeAmount, ".");
        type(recharge, R.id.rechargeTpin, "123456");
        click(recharge, R.id.buttonRechargeRequest);

        assertEquals("Please Enter Amount Minimum Rs 10!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}

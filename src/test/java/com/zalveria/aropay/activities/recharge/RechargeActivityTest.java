package com.zalveria.aropay.activities.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.google.gson.JsonObject;
import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class RechargeActivityTest extends StandInTest {

    private RechargeActivity start(String type) {
        MainActivity main = startAtLogin();
        logIn(main, "9876543210", "Asha@2024", "123456");
        next(main, MainActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class);
        intent.putExtra("recharge_type", type);
        return Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
    }

    /** Fetches the operator, picks a plan, recharges with the TPIN and returns the result message shown. */
    private String rechargeThroughPlan(RechargeActivity recharge, String number, String tpin) {
        type(recharge, R.id.rechargeMobNo, number);
        click(recharge, R.id.operatorFetch);
        waitFor(() -> "AIRTEL".equals(((TextView) recharge.findViewById(R.id.rechargeOperator)).getText().toString()));
        click(recharge, R.id.ViewNewPlan);
        ViewPlan plans = next(recharge, ViewPlan.class);
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.showrs).performClick();
        RechargeActivity withPlan = next(plans, RechargeActivity.class);
        type(withPlan, R.id.rechargeTpin, tpin);
        click(withPlan, R.id.buttonRechargeRequest);
        return resultMessage();
    }

    /** The message of the "Result" dialog the screen shows once the request is answered. */
    public static String resultMessage() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "Result".equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle())));
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    public static String balance(BackendStandIn backend) throws Exception {
        Field users = BackendStandIn.class.getDeclaredField("users");
        users.setAccessible(true);
        return ((Map<String, JsonObject>) users.get(backend)).get("9876543210").get("mainbalance").getAsString();
    }

    @Test
    public void prepaidRechargeThroughAPlanDebitsTheWallet() throws Exception {
        String message = rechargeThroughPlan(start("Prepaid"), "9812345678", "123456");

        assertEquals("Prepaid recharge of Rs 239 to 9812345678 successful. Txn ID REC5001", message);
        assertEquals("15011.75", balance(backend));
    }
}

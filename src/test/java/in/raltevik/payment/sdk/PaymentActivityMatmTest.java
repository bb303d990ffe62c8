package in.raltevik.payment.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.melmerio.mispos.component.TranProc;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import paysdk.PaymentSdkStandIn;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The mATM jobs of RaltevikMatmActivity through the payment SDK: PaymentActivity is started with the extras
 * RaltevikMatmActivity gives it (RaltevikMatmActivityTest starts it from the menu), a chip card is inserted on the
 * terminal stand-in, and the SDK host is the PaymentSdkStandIn.
 */
@RunWith(RobolectricTestRunner.class)
// retrofit2 instrumented: a sandbox of this class's own, where Retrofit's platform is chosen below.
@Config(application = Application.class, sdk = 35, instrumentedPackages = "retrofit2")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentActivityMatmTest {
    private static final String PAN = "6080012345678901";
    private StandIns hosts;
    private PaymentSdkStandIn host;

    @Before
    public void setUp() throws Exception {
        // As on a device, Retrofit must take the Android platform (callbacks on the main thread, which the SDK's
        // callbacks rely on); it looks at the VM name once. OkHttp is left on the JVM platform.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        hosts = StandIns.start();
        host = hosts.paySdk;
        pairTerminal(host);
    }

    /**
     * The card's account (PIN 1234, Rs 5000) at the SDK's host (the start's stand-in, which knows the seed's terminal
     * matm1001), and the terminal paired over Bluetooth.
     */
    public static void pairTerminal(PaymentSdkStandIn host) {
        host.addAccount(PAN, "1234", 500000);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        TerminalParameters.getInstance().init(app);
        PaymentManager.getInstance().setMacAddress("00:11:22:33:44:55");
    }

    @After
    public void tearDown() {
        TranProc.insertCard(null, null);
        hosts.stop();
    }

    /** The intent RaltevikMatmActivity builds for a button. */
    private Intent matmIntent(int type, int amount) {
        Application app = RuntimeEnvironment.getApplication();
        Intent i = new Intent(app, PaymentActivity.class);
        i.putExtra("TRANSACTION_TYPE", type);
        i.putExtra("DEBUG_MODE", true);
        i.putExtra("PRODUCTION", true);
        i.putExtra("AMOUNT", amount);
        i.putExtra("LOGIN_ID", "matm1001");
        i.putExtra("LOGIN_PASSWORD", "Matm@1234");
        i.putExtra("CUSTOM_FIELD1", "ARO7CRP" + "A1B2C3D4E5");
        i.putExtra("CUSTOM_FIELD2", "7");
        i.putExtra("LOGO", Utils.getVariableImage(ContextCompat.getDrawable(app, com.zalveria.aropay.R.drawable.logo)));
        return i;
    }

    /**
     * Starts the SDK, inserts the card (PIN typed: pin) once it asks for one, runs it until the summary shows, taps
     * Done and returns the activity (finished, result set).
     */
    public static PaymentActivity run(Intent intent, String pin) throws InterruptedException {
        PaymentActivity a = start(intent, pin);
        for (int i = 0; i < 600 && !a.isFinishing() && !summaryShown(a); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("summary shown", summaryShown(a) || a.isFinishing());
        if (!a.isFinishing()) {
            a.findViewById(R.id.button_done).performClick();
        }
        for (int i = 0; i < 200 && !a.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return a;
    }

    private static PaymentActivity start(Intent intent, String pin) throws InterruptedException {
        PaymentActivity a;
        // The terminal answers its first frame only once the screen has drawn "Connecting Device ..." (a reader
        // takes its time), so the key fetch that follows the connection starts on a screen already laid out.
        synchronized (TranProc.class) {
            a = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
            for (int i = 0; i < 200 && !cardAsked(a) && !progress(a).matches("Connecting Device ...|Fetching Keys..."); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        for (int i = 0; i < 600 && !cardAsked(a); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        TranProc.insertCard(PAN, pin);
        return a;
    }

    private static boolean cardAsked(PaymentActivity a) {
        View v = a.findViewById(R.id.container_card_processing);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    private static boolean summaryShown(PaymentActivity a) {
        View v = a.findViewById(R.id.container_summary_view);
        return v != null && v.getVisibility() == View.VISIBLE;
    }

    /** The hold list the SDK's report screen loads (ReportFragment's call), through the SDK's ApiClient. */
    private static List<TransactionModel> holdTransactions() throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        params.put("only_hold", true);
        AtomicReference<List<TransactionModel>> docs = new AtomicReference<>();
        ApiClient.getInstance().getTerminalTransactions(params, new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                docs.set(response.body().docs);
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                docs.set(new ArrayList<>());
            }
        });
        for (int i = 0; i < 200 && docs.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return docs.get();
    }

    @Test
    public void balanceEnquiryReturnsTheCardsBalance() throws Exception {
        PaymentActivity a = run(matmIntent(8, 0), "1234");
        assertEquals(1, shadowOf(a).getResultCode());
        assertEquals("5000.0", shadowOf(a).getResultIntent().getStringExtra("account_balance"));
    }

    @Test
    public void withdrawalAndPosDebitTheAccountAndAreListed() throws Exception {
        PaymentActivity a = run(matmIntent(5, 100000), "1234");
        assertEquals(1, shadowOf(a).getResultCode());
        assertEquals("4000.0", shadowOf(a).getResultIntent().getStringExtra("account_balance"));

        TranProc.insertCard(null, null);
        a = run(matmIntent(1, 25000), "1234");
        assertEquals(1, shadowOf(a).getResultCode());
        assertEquals(375000, host.balance(PAN));

        List<TransactionModel> list = holdTransactions();
        List<String> seen = new ArrayList<>();
        for (TransactionModel t : list) {
            seen.add(t.transaction_type + " " + t.amount + " " + t.masked_pan);
        }
        assertTrue(seen.toString(), seen.contains("cash_withdrawal 1000.0 608001XXXXXX8901"));
        assertTrue(seen.toString(), seen.contains("cash_at_pos 250.0 608001XXXXXX8901"));

        // the SDK's report lists them; its close arrow shows and goes back to the dashboard
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(2, 0);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.hold_transactions_click_area).performClick();
        View rows = home.findViewById(R.id.reportListView);
        for (int i = 0; i < 200 && !rows.isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        StandInTest.screenshot(home, "payment-sdk-report");
        home.findViewById(R.id.imgview_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.payment_frame_container) instanceof HomeFragment);
    }

    @Test
    public void wrongPinIsDeclinedWithTheHostsError() throws Exception {
        PaymentActivity a = start(matmIntent(5, 100000), "9999");
        for (int i = 0; i < 600 && !"Incorrect PIN".equals(description(a)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(a.findViewById(R.id.transaction_description).isShown());
        StandInTest.screenshot(a, "payment-sdk-declined");
        a.findViewById(R.id.button_done).performClick();
        assertEquals(99, shadowOf(a).getResultCode());
        assertEquals("Incorrect PIN", shadowOf(a).getResultIntent().getStringExtra("error"));
        assertEquals(500000, host.balance(PAN));
    }

    private static String progress(PaymentActivity a) {
        return ((TextView) a.findViewById(R.id.progressBarText)).getText().toString();
    }

    private static String description(PaymentActivity a) {
        TextView t = a.findViewById(R.id.transaction_description);
        return t == null ? null : t.getText().toString();
    }
}

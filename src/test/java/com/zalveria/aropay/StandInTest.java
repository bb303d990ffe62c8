package com.zalveria.aropay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.google.gson.JsonObject;

import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.fragments.LoginFragment;
import com.zalveria.aropay.fragments.MainMenuFragments;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.viewmodels.LoginViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import rdservice.RdServiceActivity;
import retrofit2.Retrofit;

/**
 * Shared setup of the tests that run the app against the stand-ins: the start's setup (StandIns) brings up every
 * host the program talks to and points its settings at them; the app runs under its own Application from the manifest.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of their own (instrumenting the stand-in's package sets it apart), so that Retrofit's platform is
// chosen there by startStandIns below and not by an earlier test class that loaded Retrofit first.
@Config(instrumentedPackages = "backend")
public abstract class StandInTest {
    protected StandIns hosts;
    protected BackendStandIn backend;

    @Before
    public void startStandIns() throws Exception {
        // On Android Retrofit hands Call.enqueue answers (sign-up) to the main thread; it picks that platform when
        // the VM says Dalvik, which Robolectric's JVM does not.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform", true, StandInTest.class.getClassLoader());
        System.setProperty("java.vm.name", vm);

        hosts = StandIns.start();
        backend = hosts.backend;
        // a fresh process: no session, no login step pending
        RetrofitInstance.token = null;
        LoginViewModel.Login_otp = false;
        LoginViewModel.Login_tpin = false;
        LoginViewModel.enterotp = null;
        LoginViewModel.entertpin = null;
    }

    @After
    public void stopStandIns() {
        // the app's calls end before their host stops: an answer arriving after the test would run in the next one
        for (Retrofit client : new Retrofit[] {RetrofitInstance.retrofit, RetrofitInstance.collectionRetrofit}) {
            if (client != null) {
                waitFor(() -> ((OkHttpClient) client.callFactory()).dispatcher().runningCallsCount() == 0);
            }
        }
        ShadowLooper.idleMainLooper();
        hosts.stop();
        AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication()).clearAllTables();
        // the screens that observe the signed-in user react to the cleared tables here, not in the next test's setup
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until the condition holds (the app's answers arrive from OkHttp/RxJava threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static Fragment screen(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.ScreenFrame);
    }

    protected static MainActivity startAtLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> screen(main) instanceof LoginFragment);
        return main;
    }

    /** The seed's first user (Asha) logged in, on the main menu. */
    protected static MainActivity mainMenu() {
        MainActivity main = startAtLogin();
        logIn(main, "9876543210", "Asha@2024", "123456");
        MainActivity menu = next(main, MainActivity.class);
        waitFor(() -> screen(menu) instanceof MainMenuFragments);
        return menu;
    }

    /** Taps the list's row that reads this title (a menu tile, a profile option). */
    protected static void tapRow(RecyclerView list, String title) {
        waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(title)) {
                tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Waits until the given activity starts one of the given type, then creates and shows it. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return nextController(from, type).get();
    }

    /** As next, with the controller of the activity shown (to recreate it). */
    protected static <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, started[0]).setup();
    }

    /** Waits until the given activity starts one of the given type for a result; its intent. */
    protected static Intent startedForResult(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (ShadowActivity.IntentForResult next; (next = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next.intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Clicks the button, and the image picker it starts hands back an image the user picked (a PNG of this name). */
    protected static void pickImage(Activity screen, int button, String name) throws IOException {
        File image = new File(screen.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(screen, button);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** The RD service answers the capture the screen started. */
    protected static void capture(Activity screen) {
        Intent capture = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity rd = Robolectric.buildActivity(RdServiceActivity.class, new Intent(capture)).setup().get();
        shadowOf(screen).receiveResult(capture, shadowOf(rd).getResultCode(), shadowOf(rd).getResultIntent());
    }

    /** The backend stand-in's record of the user with this mobile (its state, as the server keeps it). */
    @SuppressWarnings("unchecked")
    protected static JsonObject user(BackendStandIn backend, String mobile) throws ReflectiveOperationException {
        Field users = BackendStandIn.class.getDeclaredField("users");
        users.setAccessible(true);
        return ((Map<String, JsonObject>) users.get(backend)).get(mobile);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
    }

    /** Password, then the OTP and TPIN steps the server asks for. */
    protected static void logIn(MainActivity main, String mobile, String password, String tpin) {
        passwordStep(main, mobile, password);
        type(main, R.id.otp, BackendStandIn.lastOtp(mobile));
        click(main, R.id.buttonLogin);
        waitFor(() -> main.findViewById(R.id.enterOtp).getVisibility() == View.GONE);
        type(main, R.id.tpin, tpin);
        click(main, R.id.buttonLogin);
    }

    /** Mobile and password, until the server asks for the OTP. */
    protected static void passwordStep(MainActivity main, String mobile, String password) {
        type(main, R.id.mobileNumber, mobile);
        type(main, R.id.password, password);
        click(main, R.id.buttonLogin);
        waitFor(() -> main.findViewById(R.id.editMobile).getVisibility() == View.GONE);
    }

    /** Writes a PNG of the activity's window, as drawn now, to target/screens/NAME.png (tests with GraphicsMode NATIVE). */
    public static void screenshot(Activity activity, String name) throws IOException {
        screenshot(activity.getWindow().getDecorView(), name);
    }

    /** The same for a dialog's window. */
    protected static void screenshot(Dialog dialog, String name) throws IOException {
        ShadowLooper.idleMainLooper();
        screenshot(dialog.getWindow().getDecorView(), name);
    }

    private static void screenshot(View decor, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the view as a user can: it must be shown, have a size and carry a word, a hint or an icon. */
    protected static void tap(View view) {
        ShadowLooper.idleMainLooper();
        ArrayDeque<View> views = new ArrayDeque<>(List.of(view));
        boolean labelled = false;
        while (!labelled && !views.isEmpty()) {
            View v = views.pop();
            labelled = v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null)
                    || v instanceof ImageView && ((ImageView) v).getDrawable() != null;
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                views.push(((ViewGroup) v).getChildAt(i));
            }
        }
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !labelled) {
            throw new AssertionError("not shown, sized and labelled: " + view);
        }
        view.performClick();
    }
}

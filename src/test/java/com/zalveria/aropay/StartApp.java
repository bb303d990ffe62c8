package com.zalveria.aropay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.activities.SplashScreen;
import com.zalveria.aropay.fragments.LoginFragment;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start (README "Start"): the backend stand-in runs, the settings point at it, SplashScreen
 * launches under the app's Application and leads to the first screen. Each screen reached is written to
 * target/screens/ as a PNG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends StandInTest {

    @Test
    public void startReachesLogin() throws IOException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        screenshot(splash, "1-splash");
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        MainActivity main = next(splash, MainActivity.class);
        waitFor(() -> screen(main) instanceof LoginFragment);
        ShadowLooper.idleMainLooper();
        screenshot(main, "2-login");
        // the OTP and TPIN steps show only when the server asks; the password is masked; Reset is whole, not squeezed
        assertEquals(View.GONE, main.findViewById(R.id.enterOtp).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.enterTpin).getVisibility());
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((TextView) main.findViewById(R.id.password)).getInputType() & InputType.TYPE_MASK_VARIATION);
        View reset = main.findViewById(R.id.buttonReset);
        assertTrue(reset.isShown() && reset.getHeight() >= reset.getMinimumHeight());
    }
}

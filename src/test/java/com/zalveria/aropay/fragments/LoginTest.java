/*
 * Drives the login screen in three cases. A full login with password, OTP and TPIN must reach the
 * main menu and show the main and AEPS balances. Clicking login after only the password step must
 * show the OTP prompt. A wrong password must show the server's message in a dialog.
 */
package com.zalveria.aropay.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.widget.TextView;

import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginTest extends StandInTest {

    @Test
    public void loginWithPasswordOtpAndTpinReachesMainMenuWithServerBalances() {
        MainActivity login = startAtLogin();
        logIn(login, "9876543210", "Asha@2024", "123456");

        MainActivity main = next(login, MainActivity.class);
        waitFor(() -> screen(main) instanceof MainMenuFragments);
        // The balances are compared as the exact strings shown, so formatting, such as the two
        // decimals in "4820.00", is part of the check.
        assertEquals("15250.75", ((TextView) main.findViewById(R.id.mainBalText)).getText().toString());
        assertEquals("4820.00", ((TextView) main.findViewById(R.id.aepsBalText)).getText().toString());
    }

    @Test
    public void loginWithoutTheOtpAsksForIt() {
        MainActivity main = startAtLogin();
        passwordStep(main, "9876543210", "Asha@2024");
        click(main, R.id.buttonLogin);

        // No wait is done here, so the alert must already be showing when the click returns.
        assertEquals("Enter valid otp", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        MainActivity main = startAtLogin();
        type(main, R.id.mobileNumber, "9876543210");
        type(main, R.id.password, "wrong-password");
        click(main, R.id.buttonLogin);

        // the progress dialog is an AlertDialog too: wait for the message dialog that replaces it
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        assertEquals("Invalid mobile number or password",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}

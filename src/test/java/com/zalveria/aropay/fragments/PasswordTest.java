/*
 * Covers three password flows that start at the login screen. Forgot password with mobile, PAN and
 * UID leads to a change-password screen; the OTP and new password entered there must get past the
 * password step at the next login. Two other accounts are sent at login to a password update
 * screen and a TPIN update screen, and each returns to login after its update. OTPs come from
 * BackendStandIn.lastOtp for the mobile number.
 */
package com.zalveria.aropay.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import backend.BackendStandIn;

import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PasswordTest extends StandInTest {

    @Test
    public void forgotPasswordThenChangePasswordSetsTheNewPassword() {
        MainActivity main = startAtLogin();
        click(main, R.id.buttonReset);
        waitFor(() -> screen(main) instanceof ForgotPasswordFragment);
        type(main, R.id.mobileNumber, "9876543210");
        type(main, R.id.pan, "ABCPV1234K");
        type(main, R.id.uid, "234567890123");
        click(main, R.id.buttonForgotPassword);

        waitFor(() -> screen(main) instanceof ChangePasswordFragment);
        // lastOtp supplies the OTP to type for this number, so the test needs no fixed code.
        type(main, R.id.otp, BackendStandIn.lastOtp("9876543210"));
        type(main, R.id.passwordFirst, "Asha@2025");
        type(main, R.id.passwordSecond, "Asha@2025");
        click(main, R.id.buttonChangePassword);
        waitFor(() -> screen(main) instanceof LoginFragment);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());

        // the new password passes the password step: the server asks for the OTP
        type(main, R.id.mobileNumber, "9876543210");
        type(main, R.id.password, "Asha@2025");
        click(main, R.id.buttonLogin);
        // The mobile field being hidden is taken as the sign that the screen has moved on to the
        // OTP step.
        waitFor(() -> main.findViewById(R.id.editMobile).getVisibility() == View.GONE);
    }

    @Test
    public void passwordUpdateAskedAtLogin() throws IOException {
        MainActivity main = startAtLogin();
        // The server answers this account's login with a password update request instead of the
        // OTP step.
        type(main, R.id.mobileNumber, "9123456780");
        type(main, R.id.password, "Ravi@2024");
        click(main, R.id.buttonLogin);
        waitFor(() -> screen(main) instanceof PasswordUpdateFragment);
        screenshot(main, "2-password-update");
        // The update screen reuses the forgot-password button id, so its label is what tells the
        // two screens apart.
        assertEquals("Update Password", ((TextView) main.findViewById(R.id.buttonForgotPassword)).getText().toString());

        type(main, R.id.passwordOld, "Ravi@2024");
        type(main, R.id.passwordFirst, "Ravi@2025");
        type(main, R.id.passwordSecond, "Ravi@2025");
        type(main, R.id.otp, BackendStandIn.lastOtp("9123456780"));
        click(main, R.id.buttonForgotPassword);
        waitFor(() -> screen(main) instanceof LoginFragment);
        assertEquals("Password Updated Successfully Please Login Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tpinUpdateAskedAtLogin() throws IOException {
        MainActivity main = startAtLogin();
        // This account's login leads to the TPIN update screen instead.
        type(main, R.id.mobileNumber, "9988776655");
        type(main, R.id.password, "Meena@2024");
        click(main, R.id.buttonLogin);
        waitFor(() -> screen(main) instanceof TpinUpdateFragment);
        screenshot(main, "2-tpin-update");

        type(main, R.id.tpinOld, "112233");
        type(main, R.id.tpinFirst, "445566");
        type(main, R.id.tpinSecond, "445566");
        type(main, R.id.otp, BackendStandIn.lastOtp("9988776655"));
        click(main, R.id.buttonUpdateTpin);
        waitFor(() -> screen(main) instanceof LoginFragment);
        assertEquals("Tpin Updated Successfully Please Login Again", ShadowToast.getTextOfLatestToast());
    }
}

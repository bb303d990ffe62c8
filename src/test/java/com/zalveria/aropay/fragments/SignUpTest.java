/*
 * Registers a new account with names, mobile and email, then its OTP, then a password, and expects
 * a return to login with a success toast. Logging in with the new credentials then shows the toast
 * asking for a TPIN to be set.
 */
package com.zalveria.aropay.fragments;

import static org.junit.Assert.assertEquals;

import backend.BackendStandIn;

import com.zalveria.aropay.R;
import com.zalveria.aropay.StandInTest;
import com.zalveria.aropay.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignUpTest extends StandInTest {

    @Test
    public void signUpWithOtpCreatesTheUser() {
        MainActivity main = startAtLogin();
        click(main, R.id.buttonRegister);
        waitFor(() -> screen(main) instanceof SignUpFragment);
        type(main, R.id.firstName, "Neha");
        type(main, R.id.lastName, "Rao");
        type(main, R.id.mobileNumber, "9000000001");
        type(main, R.id.email, "neha@example.com");
        click(main, R.id.buttonSignup);

        waitFor(() -> screen(main) instanceof OtpFragment);
        type(main, R.id.otp, BackendStandIn.lastOtp("9000000001"));
        click(main, R.id.buttonVerify);
        // After verification the password fields appear without a fragment change being checked,
        // so the wait is on the create button becoming shown.
        waitFor(() -> main.findViewById(R.id.buttonCreateAccount).isShown());
        type(main, R.id.passwordFirst, "Neha@2025");
        type(main, R.id.passwordSecond, "Neha@2025");
        click(main, R.id.buttonCreateAccount);
        waitFor(() -> screen(main) instanceof LoginFragment);
        assertEquals("Account created Successfully", ShadowToast.getTextOfLatestToast());

        // the new account signs in (no TPIN yet)
        type(main, R.id.mobileNumber, "9000000001");
        type(main, R.id.password, "Neha@2025");
        click(main, R.id.buttonLogin);
        waitFor(() -> "Please Set Tpin in Profile Section".equals(ShadowToast.getTextOfLatestToast()));
    }
}

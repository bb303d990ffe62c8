/*
 * Validates sign-in, sign-up, OTP, password and TPIN input held in static string fields. Each
 * check either reports a message through loginListener or passes the values to UserRepository,
 * which is given the same listener. Because the input fields are static, every instance and any
 * other class share one copy, so values from one screen are still set on the next. loginListener
 * must be assigned before any handler runs, since nearly every branch calls it. The three
 * page-change handlers only ask the listener to switch fragments by a fixed key.
 */
package com.zalveria.aropay.viewmodels;

import android.view.View;

import androidx.lifecycle.ViewModel;

import com.zalveria.aropay.listeners.LoginListener;
import com.zalveria.aropay.repositories.UserRepository;
import com.zalveria.aropay.responses.LoginResponse;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.ViewUtils;

import java.util.Objects;

import javax.inject.Inject;

public class LoginViewModel extends ViewModel {

    /**
     * Static, so these values outlive any single instance. They start as empty strings, so the
     * emptiness tests decide validity, not only the null tests.
     */
    public static String mobile = "", uid = "", password = "";
    public static String first_name = "", last_name = "", email = "", address = "",
            city = "", state = "", pin = "", aadhaar = "", pan = "";
    /**
     * These start as null, so every handler null-checks them before reading their length or
     * contents.
     */
    public static String verifyotp = null, enterotp = null;
    public static String entertpin = null, password_old = null, password_two = null, password_one = null,
    tpin_old = null, tpin_two = null, tpin_one = null;

    public static LoginResponse dataResponse;
    public UserRepository userRepository;

    public LoginListener loginListener = null;
    /**
     * Login mode switches read by onLoginButtonClick. When both are true the OTP path wins because
     * it is tested first. When both are false a plain mobile-and-password login is sent.
     */
    public static boolean Login_otp = false;
    public static boolean Login_tpin = false;

    @Inject
    public LoginViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public void onLoginButtonClick(View view) {
        if (mobile != null && !mobile.isEmpty()
                && password != null && !password.isEmpty()) {

            if (Login_otp) {
                // An OTP of at least 4 characters is accepted: "123" is rejected and "1234" is
                // sent.
                if (enterotp == null || enterotp.length() < 4) {
                    loginListener.onFailure("Enter valid otp");
                } else{
                    userRepository.Loginwithotp(mobile, password, enterotp, loginListener);
                }
            }
            else if (Login_tpin) {
                // Here a TPIN only needs 3 characters, while onUpdateTpinButtonClick demands
                // exactly 6 for a new one.
                if (entertpin == null || entertpin.length() < 3) {
                    loginListener.onFailure("Enter valid Tpin");
                } else {
                    userRepository.LoginwithTpin(mobile, password, entertpin, loginListener);
                }
            }
            else {
                userRepository.userLogin(mobile, password, loginListener);
            }

        } else {
            // Reached only when mobile or password is null or empty, and requireNonNull throws
            // NullPointerException for a null mobile. Mobile "" or "12345" gives the mobile
            // message. A 10-digit mobile with an empty password gives the second message.
            if (Objects.requireNonNull(mobile).length() < 10) {
                loginListener.onFailure("Enter valid mobile");
            } else {
                loginListener.onFailure("Check mobile and Password Again..");
            }

        }


    }

    public void onForgotPasswordButtonClick(View view) {

        if (mobile != null && !mobile.isEmpty()) {
            // uid and pan are sent as they currently stand in the static fields, even when empty.
            userRepository.forgotPassword(loginListener, mobile, uid, pan);

        } else {
            // Only a null or empty mobile reaches this point, and an empty one has length 0, so it
            // yields "Enter valid mobile".
            if (Objects.requireNonNull(mobile).length() < 10) {
                loginListener.onFailure("Enter valid mobile");
            } else {
                loginListener.onFailure("Check mobile and Password Again..");
            }

        }
    }

    /**
     * Unlike the other handlers, this one shows failures as an alert dialog on the clicked view's
     * context instead of going through loginListener.
     */
    public void onPasswordChangeButtonClick(View view) {

        if(password_one == null) {
            MyAlertUtils.showServerAlertDialog(view.getContext(),"Enter a valid password");
        } else if(password_one.isEmpty() || password_one.length() < 5) {
            // A length below 5 is rejected, so a 5-character password such as "abcde" passes.
            MyAlertUtils.showServerAlertDialog(view.getContext(),"Enter a valid password more the 5 character");
        } else if (password_two == null) {
            MyAlertUtils.showServerAlertDialog(view.getContext(),"Enter a valid password");
        } else if (password_two.isEmpty() || password_two.length() < 5) {
            MyAlertUtils.showServerAlertDialog(view.getContext(),"Enter a valid password more the 5 character");
        } else if(!password_one.equals(password_two)) {
            MyAlertUtils.showServerAlertDialog(view.getContext(),"Password don't match");
        } else if(enterotp==null){
            // Only the OTP's presence is checked here; its length and value are not examined
            // before the repository call.
            MyAlertUtils.showServerAlertDialog(view.getContext(),"Enter a  otp");
        } else {
            userRepository.changePassword(loginListener, mobile, uid, pan, enterotp, password_two);
        }
    }

    public void onForgotPasswordPageChange(View view) {
        loginListener.onChangeFragmentPage("forgot");
    }

    public void onSigninPageChange(View view) {
        loginListener.onChangeFragmentPage("signin");
    }

    public void onSignupPageChange(View view) {
        loginListener.onChangeFragmentPage("signup");
    }

    public void onSignupButton(View view) {
        if (first_name == null || first_name.isEmpty()) {
            loginListener.onFailure("Provide a valid first name");
        } else if (last_name == null || last_name.isEmpty()) {
            loginListener.onFailure("Provide a valid last name");
        } else if (mobile == null || mobile.isEmpty() || mobile.length() < 10) {
            loginListener.onFailure("Provide a valid mobile");
        } else if (email == null || email.isEmpty() || !ViewUtils.isEmailValid(email)) {
            loginListener.onFailure("Provide a valid email");
        } else {
            loginListener.onStarted();
            userRepository.sendSignUpOtp(mobile, email, loginListener);
        }
    }

    /**
     * Compares the entered code with the static UserRepository.receivedOtp locally, so no request
     * is made. On a match the listener gets onStarted and then the fixed message code "9900".
     */
    public void onOTPButtonClick(View view) {

        if (verifyotp == null || verifyotp.isEmpty()) {
            loginListener.onFailure("Provide OTP");
        } else if (!verifyotp.equals(UserRepository.receivedOtp)) {
            loginListener.onFailure("Enter the valid OTP");
        } else if (verifyotp.equals(UserRepository.receivedOtp)) {
            loginListener.onStarted();
            loginListener.displayMessage("9900");
        }
    }

    /**
     * Only the password pair is checked. The name, mobile, email and other profile values are sent
     * as they stand in the static fields.
     */
    public void onCreateAccountButtonClick(View view) {

        if (password_one == null || password_one.isEmpty() || password_two == null || password_two.isEmpty()) {
            loginListener.onFailure("Enter both passwords.");
        } else if (!password_one.equals(password_two)) {
            loginListener.onFailure("Both passwords don't match.");
        } else {
            userRepository.userSignup(first_name, last_name, mobile, email, address, city, state,
                    pin, aadhaar, pan, password_one, loginListener);
            loginListener.onStarted();
        }
    }

    public void onUpdatePasswordButtonClick(View view) {

        // The checks run in order: a missing old password is reported before missing new ones, and
        // a missing OTP before a mismatch.
        if (password_old == null || password_old.isEmpty() ) {
            loginListener.onFailure("Enter old password.");
        } else if (password_one == null || password_one.isEmpty() || password_two == null || password_two.isEmpty()) {
            loginListener.onFailure("Enter both passwords.");
        } else if (enterotp == null || enterotp.isEmpty()) {
            loginListener.onFailure("Enter a  otp");
        } else if (!password_one.equals(password_two)) {
            loginListener.onFailure("Both passwords don't match.");
        } else {
            userRepository.UpdatePassword(loginListener,mobile,password_old,password_one,password_two,enterotp);
        }
    }

    public void onUpdateTpinButtonClick(View view) {

        // Length is checked only after the two new entries match. "12345" typed twice reports the
        // 6-digit message, while "123456" and "654321" report a mismatch.
        if (tpin_old == null || tpin_old.isEmpty() ) {
            loginListener.onFailure("Enter old tpin.");
        } else if (tpin_one == null || tpin_one.isEmpty() || tpin_two == null || tpin_two.isEmpty()) {
            loginListener.onFailure("Enter both tpins.");
        } else if (enterotp == null || enterotp.isEmpty()) {
            loginListener.onFailure("Enter a  otp");
        } else if (!tpin_one.equals(tpin_two)) {
            loginListener.onFailure("Both tpins don't match.");
        } else if (tpin_one.length() != 6) {
            loginListener.onFailure("New TPIN must be exactly 6 digits.");
        } else {
            userRepository.UpdateTpin(loginListener,mobile,tpin_old,tpin_one,tpin_two,enterotp);
        }
    }
}

/*
 * Shows the SDK login screen and carries out the login flow. The form sends the username and
 * password to PaymentManager on a worker thread, and the shared mLoginListener handles each
 * outcome: it finishes the activity with LOGIN_SUCCESS, shows an error, or opens a change-password
 * or OTP dialog. Those dialogs are built on demand and store their views in fields that the
 * listener callbacks later show and hide. A dialog must therefore have been shown before any
 * callback that touches its views runs. The forgot-password link passes the same listener.
 */
package in.raltevik.payment.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import in.raltevik.payment.sdk.custom_views.circular_button.CircularProgressButton;

import java.util.regex.Pattern;

import org.json.JSONException;

public class LoginActivity extends CommonPaymentActivity {

    EditText otpField;
    LoginListener mLoginListener;
    CircularProgressButton submitBtn;
    TextInputEditText username, password;
    /**
     * errorOtp starts as the activity layout's view and is rebound to the OTP dialog's view each
     * time showVerifyOtpForm runs.
     */
    TextView errorUsername, errorPassword, errorOtp;
    /**
     * These four are null until showChangePasswordForm or showVerifyOtpForm inflates its dialog,
     * and they are replaced each time a dialog is rebuilt.
     */
    LinearLayout changePasswordForm, verifyOtpForm, progressChangePassword, progressBarVerifyOtp;
    AlertDialog newPasswordFormDialog, verifyOtpFormDialog;
    EditText newPasswordField;
    LoginActivity activity;
    TextView forgotPasswordLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raltevik_activity_login);
        activity = this;

        username            = findViewById(R.id.inputUsername);
        password            = findViewById(R.id.inputPassword);
        errorUsername       = findViewById(R.id.error_username);
        errorPassword       = findViewById(R.id.error_password);
        submitBtn           = findViewById(R.id.btn_next);
        errorOtp            = findViewById(R.id.error_otp);
        forgotPasswordLink  = findViewById(R.id.forgotPasswordLink);

        // The PaymentManager singleton gets this activity before any login call can start.
        PaymentManager.getInstance().setCurrentActivity(this);

        // One listener instance serves login, forgot password, password change and OTP
        // verification, so every callback below can be reached from several flows.
        mLoginListener = new LoginListener() {
            @Override
            public void onSuccess() {
                // Sets LOGIN_SUCCESS as this activity's result for its caller and closes the
                // screen.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        setResult(RaltevikPaymentConstants.LOGIN_SUCCESS);
                        finish();
                    }
                }).start();

            }

            @Override
            public void onFailure(final String error) {
                // Login runs on a worker thread, so the UI changes are posted to the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        submitBtn.revertAnimation();
                        hideKeyboard();
                        errorUsername.setVisibility(View.INVISIBLE);
                        errorUsername.setText("");
                        errorPassword.setVisibility(View.VISIBLE);
                        errorPassword.setText(error);
                        // A failure that arrives while the OTP dialog is open closes the dialog
                        // and leaves the error on the main form.
                        if(verifyOtpFormDialog != null && verifyOtpFormDialog.isShowing()){
                            verifyOtpFormDialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void requestChangePassword(final boolean force) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(verifyOtpFormDialog != null && verifyOtpFormDialog.isShowing()){
                            verifyOtpFormDialog.dismiss();
                        }
                        // Clears the typed password and stops the button spinner before the
                        // password dialog opens. force only picks the dialog title.
                        password.setText(null);
                        submitBtn.revertAnimation();
                        showChangePasswordForm(force);
                    }
                });
            }

            @Override
            public void onChangePasswordSuccess() {
                // Uses newPasswordFormDialog, so showChangePasswordForm must already have run.
                newPasswordFormDialog.dismiss();
                password.setFocusable(true);
                Toast.makeText(LoginActivity.this, "Password Changed Successfully", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onChangePasswordFailure(String error) {
                // Swaps the spinner back for the form that the submit handler hid, so the user can
                // try again.
                progressChangePassword.setVisibility(View.GONE);
                changePasswordForm.setVisibility(View.VISIBLE);
                Toast.makeText(LoginActivity.this, error, Toast.LENGTH_LONG).show();
            }

            @Override
            public void requestVerifyOtp() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        submitBtn.revertAnimation();
                        showVerifyOtpForm();
                    }
                });
            }

            @Override
            public void onVerifyOtpFailure(String error) {
                // Resets the error view, brings the OTP form back in place of the spinner, and
                // then shows the new message.
                errorOtp.setVisibility(View.GONE);
                errorOtp.setText("");
                progressBarVerifyOtp.setVisibility(View.GONE);
                verifyOtpForm.setVisibility(View.VISIBLE);
                hideKeyboard();
                errorOtp.setVisibility(View.VISIBLE);
                errorOtp.setText(error);
            }
        };

        forgotPasswordLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                errorUsername.setVisibility(View.INVISIBLE);
                errorUsername.setText(" ");
                errorPassword.setVisibility(View.INVISIBLE);
                errorPassword.setText(" ");
                final String usernameStr = username.getText().toString();
                // A username made only of spaces counts as empty. An accepted name is sent
                // untrimmed.
                boolean isUsernameNotEmpty = usernameStr != null && !usernameStr.trim().isEmpty();
                if(isUsernameNotEmpty){
                    submitBtn.startAnimation();
                    // Called straight from the click handler, unlike login, which is started on
                    // its own thread.
                    PaymentManager.getInstance().forgotPassword(usernameStr, mLoginListener);
                } else {
                    username.setFocusable(true);
                    hideKeyboard();
                    errorUsername.setVisibility(View.VISIBLE);
                    errorUsername.setText("Required for Forgot Password");
                }
            }
        });
    }

    /**
     * The public method with a single View parameter matches the signature Android uses for
     * android:onClick handlers declared in layouts.
     */
    public void onClickLoginSubmitBtn(View view) {
        errorPassword.setVisibility(View.GONE);
        errorUsername.setVisibility(View.GONE);
        errorUsername.setText("");
        errorPassword.setText("");
        String usernameStr = username.getText().toString();
        String passwordStr = password.getText().toString();
        // Blank means empty after trimming, so "   " is rejected. Non-blank values are sent
        // exactly as typed, surrounding spaces included.
        boolean isUsernameNotEmpty = usernameStr != null && !usernameStr.trim().isEmpty();
        boolean isPasswordNotEmpty = passwordStr != null && !passwordStr.trim().isEmpty();
        if(isUsernameNotEmpty && isPasswordNotEmpty){
            submitBtn.startAnimation();
            // Final copies let the anonymous Runnable capture the values.
            final String finalUsernameStr = usernameStr;
            final String finalPasswordStr = passwordStr;
            // Login runs off the main thread, and its result comes back only through
            // mLoginListener.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        PaymentManager.getInstance().login(finalUsernameStr, finalPasswordStr, mLoginListener);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            hideKeyboard();
            // Each check runs on its own, so when both fields are empty both messages appear.
            if(!isUsernameNotEmpty) {
                errorUsername.setVisibility(View.VISIBLE);
                errorUsername.setText("Username Required");
            }
            if(!isPasswordNotEmpty) {
                errorPassword.setVisibility(View.VISIBLE);
                errorPassword.setText("Password Required");
            }
        }
    }

    /**
     * Builds a new dialog on every call and rebinds the shared form fields to its views.
     */
    public void showChangePasswordForm(final boolean force){
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.raltevik_layout_change_password_form, null);

        progressChangePassword  = layout.findViewById(R.id.progressBarChangePassword);
        changePasswordForm      = layout.findViewById(R.id.changePasswordForm);
        newPasswordField        = layout.findViewById(R.id.inputNewPassword);
        Button cancelBtn        = layout.findViewById(R.id.cancel_change_password);
        // This local button shadows the activity's submitBtn field inside this method.
        Button submitBtn        = layout.findViewById(R.id.submit_change_password);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(layout);

        newPasswordFormDialog = alertDialog.create();
        newPasswordFormDialog.setTitle(force ? "New Password" : "Change Password");
        // Not cancelable, so only the cancel button or onChangePasswordSuccess closes it.
        newPasswordFormDialog.setCancelable(false);
        newPasswordFormDialog.show();

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newPasswordFormDialog.dismiss();
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String password = newPasswordField.getText().toString();
                // Validation uses isValidPassword. Its error text goes to the main screen's
                // password error view, not to a view inside the dialog.
                if(password == null || password.isEmpty() || !LoginActivity.isValidPassword(password)){
                    hideKeyboard();
                    errorUsername.setVisibility(View.INVISIBLE);
                    errorUsername.setText("");
                    errorPassword.setVisibility(View.VISIBLE);
                    errorPassword.setText("Please enter valid password");
                } else {
                    // Hides the form behind the spinner until onChangePasswordFailure brings it
                    // back or onChangePasswordSuccess dismisses the dialog.
                    progressChangePassword.setVisibility(View.VISIBLE);
                    changePasswordForm.setVisibility(View.GONE);
                    PaymentManager.getInstance().changePassword(password, mLoginListener);
                }
            }
        });
    }

    /**
     * Builds a new OTP dialog on every call, so the listener's OTP callbacks act on the views from
     * the latest call.
     */
    public void showVerifyOtpForm(){
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.raltevik_layout_verify_otp_form, null);

        progressBarVerifyOtp    = layout.findViewById(R.id.progressBarVerifyOtp);
        verifyOtpForm           = layout.findViewById(R.id.verifyOtpForm);
        otpField                = layout.findViewById(R.id.inputOtp);
        // Rebinding errorOtp here makes onVerifyOtpFailure write into this dialog.
        errorOtp                = layout.findViewById(R.id.error_otp);
        Button cancelBtn        = layout.findViewById(R.id.cancel_verify_otp);
        Button submitBtn        = layout.findViewById(R.id.submit_verify_otp);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setView(layout);

        verifyOtpFormDialog = alertDialog.create();
        verifyOtpFormDialog.setTitle("Verify OTP");
        verifyOtpFormDialog.setCancelable(false);
        verifyOtpFormDialog.show();

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyOtpFormDialog.dismiss();
            }
        });

        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String usernameStr = username.getText().toString();
                boolean isUsernameNotEmpty = usernameStr != null && !usernameStr.trim().isEmpty();
                String otp = otpField.getText().toString();
                // An empty OTP or a blank username on the main form brings up the same OTP
                // message. Any non-empty OTP is submitted as typed.
                if(otp == null || otp.isEmpty() || !isUsernameNotEmpty){
                    errorOtp.setVisibility(View.GONE);
                    errorOtp.setText("");
                    hideKeyboard();
                    errorOtp.setVisibility(View.VISIBLE);
                    errorOtp.setText("Please enter 6 Digit OTP");
                } else {
                    progressBarVerifyOtp.setVisibility(View.VISIBLE);
                    verifyOtpForm.setVisibility(View.GONE);
                    // The username is read again from the main form on each submit, not taken from
                    // the earlier login attempt.
                    PaymentManager.getInstance().verifyTerminalOtp(usernameStr, otp, mLoginListener);
                }
            }
        });
    }

    private void hideKeyboard() {
        // Using the decor view's window token hides the keyboard no matter which field has focus.
        // A null manager is skipped.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Requires 8 to 24 characters with at least one uppercase letter, one lowercase letter, one
     * digit and one of ! @ # $ *. For example, "Abcdef1!" passes, while "abcdef1!" fails because
     * it has no uppercase letter. TextUtils.isEmpty rejects null before the matcher runs.
     */
    public static boolean isValidPassword(String s) {
        Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[!@#$*])(?=.*[0-9])(?=.*[a-z]).{8,24}$");
        return !TextUtils.isEmpty(s) && PASSWORD_PATTERN.matcher(s).matches();
    }

    @Override
    public void onBackPressed(){
        // disable back button
    }

    public void gotoSelfOnboarding(View view) {
        try {
            // Loading the class by name means this module needs no compile-time dependency on it.
            // If the class is absent, the exception is printed and no activity starts.
            Intent intent = new Intent(this,Class.forName("in.raltevik.retailmodule.RetailLauncherActivity"));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

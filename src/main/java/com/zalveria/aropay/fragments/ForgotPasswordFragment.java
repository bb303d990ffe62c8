/*
 * First step of password recovery: the mobile number goes to LoginViewModel, which is bound to the
 * layout as arifresetviewmodel and reports back through LoginListener. onStarted shows a progress
 * dialog, and each other callback except tpin_verification dismisses it. An OTP answer with a true
 * status shows the server's message and replaces this screen with ChangePasswordFragment through
 * MainActivity. A false status keeps the user here with an alert, and onChangeFragmentPage can
 * jump to login or sign-up instead.
 */
package com.zalveria.aropay.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.R;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.databinding.FragmentForgotPasswordBinding;
import com.zalveria.aropay.listeners.LoginListener;
import com.zalveria.aropay.responses.LoginResponse;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.ViewUtils;
import com.zalveria.aropay.viewfactories.LoginViewModelFactory;
import com.zalveria.aropay.viewmodels.LoginViewModel;

import javax.inject.Inject;

/**
 * Forgot password: asks the server for an OTP for the mobile; once it is sent,
 * ChangePasswordFragment takes the OTP and the new password.
 */
public class ForgotPasswordFragment extends Hilt_ForgotPasswordFragment implements LoginListener {

    private FragmentForgotPasswordBinding binding;
    LoginViewModel loginViewModel;
    ProgressDialog dialog;

    @Inject
    LoginViewModelFactory factory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.setArifresetviewmodel(loginViewModel);
        // Registers this fragment as the receiver of the view model's LoginListener calls; it must
        // be set before the OTP request starts.
        loginViewModel.loginListener = this;
        dialog = new ProgressDialog(requireActivity());
        return binding.getRoot();
    }

    @Override
    public void onStarted() {
        dialog.setMessage("Please Wait...");
        dialog.show();
    }

    @Override
    public void onSuccess(LoginResponse loginResponse) {
        // Only closes the progress dialog; the move to the next step happens in otp_verification.
        dialog.dismiss();
    }

    @Override
    public void onFailure(String message) {
        dialog.dismiss();
        MyAlertUtils.showServerAlertDialog(requireContext(), message);
    }

    /**
     * The repository hands on every answer of the OTP request here, sent or refused.
     */
    @Override
    public void otp_verification(LoginResponse loginResponse) {
        dialog.dismiss();
        // A true status shows the message as a toast and moves on to enter the OTP and new
        // password. A false status shows the same message in an alert, so the user can correct the
        // number and retry.
        if (loginResponse.isStatus()) {
            ViewUtils.showToast(requireContext(), loginResponse.getMessage());
            ((MainActivity) requireActivity()).setFragment(new ChangePasswordFragment());
        } else {
            MyAlertUtils.showServerAlertDialog(requireContext(), loginResponse.getMessage());
        }
    }

    @Override
    public void tpin_verification(LoginResponse loginResponse) {

    }

    @Override
    public void displayMessage(String message) {
        // Dismisses the dialog first, so the toast is not left under a running progress dialog.
        dialog.dismiss();
        ViewUtils.showToast(requireContext(), message);
    }

    @Override
    public void onChangeFragmentPage(String fragmentName) {
        // Only "signin" and "signup" change the screen here; any other name, including "forgot",
        // does nothing.
        if (fragmentName.equals("signin")) {
            ((MainActivity) requireActivity()).setFragment(new LoginFragment());
        } else if (fragmentName.equals("signup")) {
            ((MainActivity) requireActivity()).setFragment(new SignUpFragment());
        }
    }
}

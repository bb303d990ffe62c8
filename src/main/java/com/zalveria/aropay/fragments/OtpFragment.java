/*
 * Runs the OTP step of sign-up by driving one data-bound layout from LoginViewModel callbacks.
 * onCreateView inflates the layout, gets a LoginViewModel scoped to this fragment, binds it and
 * registers the fragment as its loginListener. The view model then reports through that listener.
 * onStarted opens a ProgressDialog; onSuccess, onFailure and displayMessage close it before
 * acting. displayMessage either reveals the password fields in place or returns to login through
 * MainActivity.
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
import com.zalveria.aropay.databinding.FragmentOtpBinding;
import com.zalveria.aropay.listeners.LoginListener;
import com.zalveria.aropay.responses.LoginResponse;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.ViewUtils;
import com.zalveria.aropay.viewfactories.LoginViewModelFactory;
import com.zalveria.aropay.viewmodels.LoginViewModel;

import javax.inject.Inject;

/**
 * Sign-up OTP step. The view model answers a matching OTP with the message "9900", which reveals
 * the password fields; creating the account then leads back to login.
 */
public class OtpFragment extends Hilt_OtpFragment implements LoginListener {

    private FragmentOtpBinding binding;
    LoginViewModel loginViewModel;
    ProgressDialog dialog;

    @Inject
    LoginViewModelFactory factory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false);
        // ViewModelProvider(this) scopes the view model to this fragment, so it is a separate
        // instance from the one SignUpFragment created for the previous screen.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.setArifviewmodel(loginViewModel);
        // The view model reports only through this field, so it is set before the root view is
        // returned and before any bound action can fire.
        loginViewModel.loginListener = this;
        // A dialog needs an activity context to get a window, so requireActivity is used. The
        // callbacks reuse this one dialog, which exists only after onCreateView has run.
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
        dialog.dismiss();
    }

    @Override
    public void onFailure(String message) {
        dialog.dismiss();
        MyAlertUtils.showServerAlertDialog(requireContext(), message);
    }

    @Override
    public void otp_verification(LoginResponse loginResponse) {

    }

    @Override
    public void tpin_verification(LoginResponse loginResponse) {

    }

    @Override
    public void displayMessage(String message) {
        dialog.dismiss();
        // message.equals throws on a null message, so the view model must always pass text here.
        if (message.equals("9900")) {
            // Hides the OTP entry and verify button and shows the password fields and
            // create-account button in the same layout, rather than opening a new screen.
            binding.otp.setVisibility(View.GONE);
            binding.buttonVerify.setVisibility(View.GONE);
            binding.passwordFirst.setVisibility(View.VISIBLE);
            binding.passwordSecond.setVisibility(View.VISIBLE);
            binding.buttonCreateAccount.setVisibility(View.VISIBLE);
        } else {
            // Any other text, such as a server error, is toasted, and then the user is sent back
            // to login. So every reply that does not match leaves the OTP screen.
            ViewUtils.showToast(requireContext(), message);
            ((MainActivity) requireActivity()).setFragment(new LoginFragment());
        }
    }

    @Override
    public void onChangeFragmentPage(String fragmentName) {
        // Only "signin" is handled; any other page name is ignored. The cast throws if the host
        // activity is not MainActivity.
        if (fragmentName.equals("signin")) {
            ((MainActivity) requireActivity()).setFragment(new LoginFragment());
        }
    }
}

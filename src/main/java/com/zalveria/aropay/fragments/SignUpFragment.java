/*
 * Sign-up form fragment that shares the LoginListener contract with OtpFragment. It binds a
 * fragment-scoped LoginViewModel, registers itself as the view model's listener, and reacts to
 * callbacks with a ProgressDialog, toasts, server alerts and fragment swaps through
 * MainActivity.setFragment. Before the view model is created, it registers the injected
 * NetworkConnectionInterceptor with RetrofitInstance.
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
import com.zalveria.aropay.databinding.FragmentSignUpBinding;
import com.zalveria.aropay.listeners.LoginListener;
import com.zalveria.aropay.network.NetworkConnectionInterceptor;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.responses.LoginResponse;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.ViewUtils;
import com.zalveria.aropay.viewfactories.LoginViewModelFactory;
import com.zalveria.aropay.viewmodels.LoginViewModel;

import javax.inject.Inject;

/**
 * Sign-up form. Once the server has sent the sign-up OTP, OtpFragment replaces it in ScreenFrame.
 */
public class SignUpFragment extends Hilt_SignUpFragment implements LoginListener {

    private FragmentSignUpBinding binding;
    LoginViewModel loginViewModel;
    ProgressDialog dialog;

    @Inject
    LoginViewModelFactory factory;
    @Inject
    NetworkConnectionInterceptor networkConnectionInterceptor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sign_up, container, false);
        // Hilt injects fields before onCreateView runs, so networkConnectionInterceptor is already
        // set here. It is registered before the view model exists, ahead of any request the form
        // can trigger.
        RetrofitInstance.addNetworkConnectionInterceptor(networkConnectionInterceptor);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.setArifviewmodel(loginViewModel);
        // Set right after binding so that callbacks from bound actions reach this fragment.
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
        dialog.dismiss();
    }

    @Override
    public void onFailure(String message) {
        dialog.dismiss();
        MyAlertUtils.showServerAlertDialog(requireContext(), message);
    }

    @Override
    public void otp_verification(LoginResponse loginResponse) {
        // Closes the progress first and then replaces this form with OtpFragment. Nothing from the
        // reply is passed to the new fragment here.
        dialog.dismiss();
        ((MainActivity) requireActivity()).setFragment(new OtpFragment());
    }

    @Override
    public void tpin_verification(LoginResponse loginResponse) {

    }

    @Override
    public void displayMessage(String message) {
        dialog.dismiss();
        // Unlike OtpFragment, every message is only toasted, and the form stays on screen.
        ViewUtils.showToast(requireContext(), message);
    }

    @Override
    public void onChangeFragmentPage(String fragmentName) {
        // Only "signin" changes the page; any other name does nothing.
        if (fragmentName.equals("signin")) {
            ((MainActivity) requireActivity()).setFragment(new LoginFragment());
        }
    }
}

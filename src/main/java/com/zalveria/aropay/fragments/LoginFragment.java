/*
 * Shows the login screen and answers the callbacks that LoginViewModel makes through
 * LoginListener. onCreateView binds a fragment-scoped view model, registers this fragment as its
 * listener and creates the progress dialog that onStarted shows and later callbacks dismiss. A
 * success either swaps the activity's ScreenFrame content for an update screen or starts
 * MainActivity. The OTP and TPIN callbacks instead reshape this same layout and set static flags
 * on LoginViewModel.
 */
package com.zalveria.aropay.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.R;
import com.zalveria.aropay.activities.MainActivity;
import com.zalveria.aropay.databinding.FragmentLoginBinding;
import com.zalveria.aropay.listeners.LoginListener;
import com.zalveria.aropay.responses.LoginResponse;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.ViewUtils;
import com.zalveria.aropay.viewfactories.LoginViewModelFactory;
import com.zalveria.aropay.viewmodels.LoginViewModel;

import javax.inject.Inject;

public class LoginFragment extends Hilt_LoginFragment implements LoginListener{

    private FragmentLoginBinding binding;
    LoginViewModel loginViewModel;
     ProgressDialog dialog;
    private FragmentContainerView fragmentContainerView;

    @Inject
    LoginViewModelFactory factory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_login,container,false);

        // Searched in the host activity, not in this binding; if the host has no ScreenFrame view
        // this is null and setFragment throws.
        fragmentContainerView = requireActivity().findViewById(R.id.ScreenFrame);
        // Scoped to this fragment, so the view model survives its configuration changes but is not
        // shared with other fragments.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.setArifviewmodel(loginViewModel);
        loginViewModel.loginListener=this;
        dialog = new ProgressDialog(requireActivity());
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewUtils.setFocusable(binding.mobileNumber,requireActivity());

    }
    /**
     * Swaps ScreenFrame's content for the given fragment, which removes this one; nothing goes on
     * the back stack, and commit() applies the change asynchronously.
     */
    public void setFragment(Fragment fragment){
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(fragmentContainerView.getId(), fragment);
        fragmentTransaction.commit();

    }

    public void setFragmentLower(Fragment inner_fragment, FragmentContainerView myFragmentContainerView) {
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(myFragmentContainerView.getId(), inner_fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onStarted() {
        dialog.setMessage("Please Wait...");
        dialog.show();
    }

    @Override
    public void onSuccess(LoginResponse loginResponse) {
        dialog.dismiss();
        // With a false status nothing else happens here: there is no navigation and no message.
        if (loginResponse.isStatus()){
            // The message doubles as a routing code. With status true, "5" opens
            // PasswordUpdateFragment, "6" opens TpinUpdateFragment, and any other value, say "OK",
            // starts MainActivity. A null message throws here.
            if (loginResponse.getMessage().equals("5")){
                setFragment(new PasswordUpdateFragment());
            }else if (loginResponse.getMessage().equals("6")){
                setFragment(new TpinUpdateFragment());
            } else {
                MyAlertUtils.dismissAlertDialog();
                Intent intent = new Intent(requireActivity(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK drops the task's existing activities, so Back
                // from MainActivity cannot land on this login screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }


    }

    @Override
    public void onFailure(String message) {
        dialog.dismiss();
        MyAlertUtils.showServerAlertDialog(requireContext(), message);
    }

    @Override
    public void onChangeFragmentPage(String fragmentName) {
        // Names other than "signup" and "forgot" are ignored, and a null name throws.
        if(fragmentName.equals("signup")){
            setFragment(new SignUpFragment());
        }
        else if(fragmentName.equals("forgot")){
            setFragment(new ForgotPasswordFragment());
        }
    }

    @Override
    public void otp_verification(LoginResponse response){
        dialog.dismiss();
        // Reuses this layout for OTP entry: the OTP section appears, and the credential fields,
        // imageView2 and both buttons are hidden.
        binding.enterOtp.setVisibility(View.VISIBLE);
        binding.enterTpin.setVisibility(View.GONE);
        binding.imageView2.setVisibility(View.GONE);
        binding.editMobile.setVisibility(View.GONE);
        binding.editPassword.setVisibility(View.GONE);
        binding.buttonRegister.setVisibility(View.GONE);
        binding.buttonReset.setVisibility(View.GONE);
        // Static, so the flag is shared by every LoginViewModel and outlives this fragment.
        LoginViewModel.Login_otp=true;

    }

    @Override
    public void tpin_verification(LoginResponse loginResponse) {
        dialog.dismiss();
        binding.enterTpin.setVisibility(View.VISIBLE);
        binding.enterOtp.setVisibility(View.GONE);
        binding.imageView2.setVisibility(View.GONE);
        binding.editMobile.setVisibility(View.GONE);
        binding.editPassword.setVisibility(View.GONE);
        binding.buttonRegister.setVisibility(View.GONE);
        binding.buttonReset.setVisibility(View.GONE);
        // Clearing the OTP flag means that after an OTP step followed by a TPIN step, only
        // Login_tpin is true.
        LoginViewModel.Login_otp=false;
        LoginViewModel.Login_tpin=true;
    }

    @Override
    public void displayMessage(String message) {
        dialog.dismiss();
        ViewUtils.showToast(requireContext(),message);
    }
}

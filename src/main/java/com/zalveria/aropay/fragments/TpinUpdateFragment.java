/*
 * Shows the TPIN update screen and handles LoginViewModel's callbacks for it. onCreateView binds a
 * fragment-scoped LoginViewModel, registers this fragment as its listener and prepares the
 * progress dialog that onStarted shows. On success, a true status starts MainActivity in a fresh
 * task, and every success asks MyAlertUtils to dismiss its alert. Any displayed message shows a
 * toast and returns to a new LoginFragment in ScreenFrame.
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
import com.zalveria.aropay.databinding.FragmentUpdateTpinBinding;
import com.zalveria.aropay.listeners.LoginListener;
import com.zalveria.aropay.responses.LoginResponse;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.ViewUtils;
import com.zalveria.aropay.viewfactories.LoginViewModelFactory;
import com.zalveria.aropay.viewmodels.LoginViewModel;

import javax.inject.Inject;

public class TpinUpdateFragment extends Hilt_TpinUpdateFragment implements LoginListener {

    private FragmentUpdateTpinBinding binding;
    LoginViewModel loginViewModel;
     ProgressDialog dialog;
    private FragmentContainerView fragmentContainerView;

    @Inject
    LoginViewModelFactory factory;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_tpin,container,false);

        // Looked up in the host activity; setFragment needs this to be non-null.
        fragmentContainerView = requireActivity().findViewById(R.id.ScreenFrame);

        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        binding.setTpinupdateviewmodel(loginViewModel);
        // Callbacks from the view model reach this fragment only after this assignment.
        loginViewModel.loginListener=this;
        dialog = new ProgressDialog(requireActivity());
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
    /**
     * Replaces ScreenFrame's content without a back-stack entry, so Back does not return to this
     * screen.
     */
    public void setFragment(Fragment inner_fragment){
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(fragmentContainerView.getId(), inner_fragment);
        fragmentTransaction.commit();

    }

    @Override
    public void onStarted() {
        dialog.setMessage("Please Wait...");
        dialog.show();
    }

    @Override
    public void onSuccess(LoginResponse loginResponse) {
        // A false status skips navigation but still reaches the alert dismissal below.
        if (loginResponse.isStatus()){
            Intent intent = new Intent(requireActivity(), MainActivity.class);
            // CLEAR_TASK with NEW_TASK removes the task's existing activities before MainActivity
            // starts.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Runs after the optional startActivity call, whatever the status.
        MyAlertUtils.dismissAlertDialog();

    }

    @Override
    public void onFailure(String message) {
        dialog.dismiss();
        MyAlertUtils.showServerAlertDialog(requireContext(), message);
    }

    @Override
    public void onChangeFragmentPage(String fragmentName) {
        // Only "signup" and "forgot" navigate; other names are ignored, and a null name throws.
        if(fragmentName.equals("signup")){
            setFragment(new SignUpFragment());
        }
        else if(fragmentName.equals("forgot")){
            setFragment(new ForgotPasswordFragment());
        }
    }

    @Override
    public void otp_verification(LoginResponse response) {

    }

    @Override
    public void tpin_verification(LoginResponse loginResponse) {

    }

    @Override
    public void displayMessage(String message) {
        dialog.dismiss();
        ViewUtils.showToast(requireContext(),message);
        // Whatever the message says, after the toast this screen gives way to a new LoginFragment.
        setFragment(new LoginFragment());
    }

}

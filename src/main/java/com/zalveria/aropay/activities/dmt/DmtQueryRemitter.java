/*
 * Sender verification screen for the DmtNewViewModel flow. It binds that view model to the layout,
 * settles on a server name and writes it into static fields of both DmtNewViewModel and
 * DmtBankViewModel, then registers itself as the view model's RegisterRemitterListener. Of the
 * listener callbacks, onstart shows progress and onerror shows a warning. onboard closes the
 * progress, stores the query result and mobile number in static fields, and opens a registration
 * dialog bound to the same view model.
 */
package com.zalveria.aropay.activities.dmt;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityDmtQueueryRemitterBinding;
import com.zalveria.aropay.databinding.DmtRegisterRemitterLayoutBinding;
import com.zalveria.aropay.listeners.RegisterRemitterListener;
import com.zalveria.aropay.responses.QueryRemitterResponse;
import com.zalveria.aropay.util.ExecuteUtil;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.util.ViewUtils;
import com.zalveria.aropay.viewfactories.DmtNewViewModelFactory;
import com.zalveria.aropay.viewmodels.DmtBankViewModel;
import com.zalveria.aropay.viewmodels.DmtNewViewModel;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DmtQueryRemitter extends Hilt_DmtQueryRemitter implements RegisterRemitterListener {
    ActivityDmtQueueryRemitterBinding binding;
    DmtNewViewModel viewModel;
    @Inject
    DmtNewViewModelFactory factory;

    /**
     * Server name chosen in onCreate; onboard compares it with "Server1" to decide whether the
     * send-OTP button stays visible.
     */
    String Server;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDmtQueueryRemitterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this).get(DmtNewViewModel.class);
        binding.setDmtNewViewModel(viewModel);
        // Clears the shared static mobile number so a value left by an earlier screen does not
        // carry into this lookup; onboard sets it again.
        DmtNewViewModel.remitter_mobile = "";

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Sender Verification");

        // Server from the intent, else the last used one, else the default
        Server = getIntent().getStringExtra("Server");
        // Example: an extra of "  " trims to empty, so the last value in DmtNewViewModel.Server is
        // used; if that is null as well, the next check settles on "Server1".
        if (Server == null || Server.trim().isEmpty()) {
            Server = DmtNewViewModel.Server;
        }
        if (Server == null || Server.trim().isEmpty()) {
            Server = "Server1";
        }
        // Both view models keep the server in static fields, so later screens built on either one
        // see the choice made here.
        DmtNewViewModel.Server = Server;
        DmtBankViewModel.Server = Server;
        ViewUtils.setFocusable(binding.mobileNumber, this);

        // Registers this activity as the receiver of onstart, onerror and onboard.
        viewModel.registerRemitterListener = this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        // Hands the activity to ExecuteUtil.ThrowOut; the call then still goes on to the
        // superclass handler below.
        if (item.getItemId() == R.id.homePage) {
            ExecuteUtil.ThrowOut(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.response_menu, menu);
        // Hides the first item of response_menu and leaves the rest visible.
        menu.getItem(0).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onstart() {
        // Shows the progress dialog that onboard later dismisses.
        MyAlertUtils.showProgressAlertDialog(this);
    }

    @Override
    public void onerror(String msg) {
        MyAlertUtils.showAlertDialog(this, "Warning", msg, R.drawable.warning);
    }

    @Override
    public void onboard(QueryRemitterResponse queryRemitterResponse, String mobile) {
        // Closes the progress dialog opened by onstart before the registration dialog appears.
        MyAlertUtils.dismissAlertDialog();
        // Kept in static fields so any code reading DmtNewViewModel can reach the lookup result
        // and the number without a reference to this activity.
        DmtNewViewModel.MyQueryRemitterResponse = queryRemitterResponse;
        DmtNewViewModel.remitter_mobile = mobile;
        Dialog dialog = new Dialog(this);
        DmtRegisterRemitterLayoutBinding onbinding = DmtRegisterRemitterLayoutBinding.inflate(LayoutInflater.from(this));
        // The check ignores case, so "server1" also hides the send-OTP button.
        if ("Server1".equalsIgnoreCase(Server)) {
            onbinding.sendOtp.setVisibility(View.GONE);
        }
        // The dialog shares this screen's view model, so its inputs and actions work on the same
        // state.
        onbinding.setDmtregisterRemitter(viewModel);
        dialog.setContentView(onbinding.getRoot());
        // Width fills the window and height wraps the layout; the transparent background leaves
        // only the layout's own drawing visible.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Touches outside do not close it; the cancel button wired below dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        onbinding.cancel.setOnClickListener(v -> dialog.dismiss());
    }
}

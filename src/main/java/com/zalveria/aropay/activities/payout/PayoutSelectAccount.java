/*
 * Loads the user's payout accounts through PayoutViewModel and lists them in a searchable
 * RecyclerView. On a tap it stores the chosen account in the static
 * PayoutViewModel.selectedaccount and opens PayoutActivity. onCreate makes this activity the view
 * model's listener and starts the fetch. onStart shows a progress dialog, setAllAccount replaces
 * it with the list, and onErrorMessage dismisses it and shows a toast. The search box is wired
 * only once the adapter exists.
 */
package com.zalveria.aropay.activities.payout;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalveria.aropay.adapters.SelectAccountAdapter;
import com.zalveria.aropay.databinding.ActivitySelectAccountBinding;
import com.zalveria.aropay.listeners.AccountListener;
import com.zalveria.aropay.listeners.TeldevikPayoutListner;
import com.zalveria.aropay.model.AccountModel;
import com.zalveria.aropay.responses.PayoutResponse;
import com.zalveria.aropay.util.ViewUtils;
import com.zalveria.aropay.viewfactories.PayoutViewModelFactory;
import com.zalveria.aropay.viewmodels.PayoutViewModel;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PayoutSelectAccount extends Hilt_PayoutSelectAccount implements AccountListener, TeldevikPayoutListner {

    ActivitySelectAccountBinding binding;
    @Inject
    PayoutViewModelFactory factory;

    SelectAccountAdapter adapter;
    /**
     * Created lazily on the first onStart callback and then reused, so repeated calls retitle one
     * dialog instead of stacking new ones.
     */
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Select Account");

        PayoutViewModel viewModel = new ViewModelProvider(this).get(PayoutViewModel.class);
        binding.setPayoutViewModel(viewModel);

        viewModel.payoutListner = this;
        // The listener is assigned first so that the progress and result callbacks of this fetch
        // reach this activity.
        viewModel.Payout_Getapi_List();
    }

    @Override
    public void selectedAccount(View view, AccountModel accountModel) {
        Intent intent = new Intent(PayoutSelectAccount.this, PayoutActivity.class);
        // PayoutActivity is launched without a "Server" extra, so it keeps this account and the
        // current gateway.
        PayoutViewModel.selectedaccount = accountModel;
        startActivity(intent);
    }

    @Override
    public void onStart(String msg) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        dialog.setTitle(msg);
        dialog.show();
    }

    @Override
    public void onSuccess(PayoutResponse res) {
        // Dismissed only if onStart has created a dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    @Override
    public void onDisplayMessage(String msg, int flag) {

    }

    @Override
    public void onotpsend(String msg, int flag) {

    }

    @Override
    public void onErrorMessage(String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewUtils.showToast(PayoutSelectAccount.this, msg);
    }

    @Override
    public void datachange(String charSquenece) {

    }

    @Override
    public void setAllAccount(ArrayList<AccountModel> accountModelArrayList) {
        dialog.dismiss();
        adapter = new SelectAccountAdapter(accountModelArrayList, this);
        // A one-column vertical grid lays the items out like a plain vertical list.
        binding.accountsRecycler.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.accountsRecycler.setAdapter(adapter);
        // Installed only after the adapter is built, because the query listener filters through
        // it.
        searchAble();
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() ==android.R.id.home){
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    public void searchAble() {

        binding.searchMyAccount.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Both submitting and every text change run the adapter's filter on the current
                // query. Returning false leaves the SearchView's default handling in place.
                adapter.getFilter().filter(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                adapter.getFilter().filter(s);
                return false;
            }
        });

    }
}

/*
 * Operator picker for a BBPS category. It reads the category and server from the intent extras
 * (server falls back to "Server1"), asks the BbpsViewModel to load the operators, and setOperators
 * shows them in a single-column list with a search box that filters through the adapter. Choosing
 * an operator starts BbpsActivityPay with the category, server, operator code and operator name.
 */
package com.zalveria.aropay.activities.bbps;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalveria.aropay.adapters.BbbpsOperatorAdapter;
import com.zalveria.aropay.databinding.ActivitySelectOperatorBinding;
import com.zalveria.aropay.listeners.BbpsListner;
import com.zalveria.aropay.listeners.BbpsOperatorListner;
import com.zalveria.aropay.responses.BbpsOperatorResponse;
import com.zalveria.aropay.util.MyAlertUtils;
import com.zalveria.aropay.viewmodels.BbpsViewModel;

import java.util.ArrayList;
import java.util.Objects;

public class SelectOperator extends Hilt_SelectOperator implements BbpsListner, BbpsOperatorListner {

    ActivitySelectOperatorBinding binding;

    String bbps_type, server = "Server1";

    BbbpsOperatorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectOperatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Select Operator");
        BbpsViewModel viewModel = new ViewModelProvider(this).get(BbpsViewModel.class);
        binding.setBbpsViewModel(viewModel);

        // The intent must carry extras; getExtras returns null otherwise, and the next reads would
        // throw.
        Bundle extras = getIntent().getExtras();
        bbps_type = extras.getString("bbps_type");
        server = extras.getString("Server", "Server1");
        viewModel.bbpsOperatorListner = this;
        viewModel.GetBbpsOperatorApi(bbps_type, server);
        viewModel.bbpsListner = this;
    }

    @Override
    public void onStart(String Message) {
        MyAlertUtils.showProgressAlertDialog(this);
    }

    @Override
    public void setOperators(ArrayList<BbpsOperatorResponse> list) {
        // Closes the progress dialog opened in onStart once the list arrives.
        MyAlertUtils.dismissAlertDialog();
        adapter = new BbbpsOperatorAdapter(list, this);
        // A GridLayoutManager with a span of 1 behaves as a plain vertical list.
        binding.bbpsRecycler.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.bbpsRecycler.setAdapter(adapter);
        // The search listener is attached only after the adapter exists, because the listener
        // calls the adapter's filter and adapter is null before setOperators runs.
        searchAble();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void searchAble() {
        binding.searchbbps.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering runs both on submit and on every text change; returning false leaves
                // SearchView's default handling in place.
                adapter.getFilter().filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });
    }

    @Override
    public void Selected_Operator(View view, String Operator, String Name) {
        // This activity is not finished, so Back from the pay screen returns to the operator list.
        Intent intent = new Intent(this, BbpsActivityPay.class);
        intent.putExtra("bbps_type", bbps_type);
        intent.putExtra("Server", server);
        intent.putExtra("selected_operator", Operator);
        intent.putExtra("selected_name", Name);
        startActivity(intent);
    }
}

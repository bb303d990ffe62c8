/*
 * Shows the analytics screen: after Hilt injects the interceptor during super.onCreate, it
 * inflates the layout, hands the interceptor to RetrofitInstance and, on a first start only, puts
 * an AnalyticFragment in ScreenFrame.
 */
package com.zalveria.aropay.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zalveria.aropay.R;
import com.zalveria.aropay.databinding.ActivityFragmentBinding;
import com.zalveria.aropay.fragments.AnalyticFragment;
import com.zalveria.aropay.network.NetworkConnectionInterceptor;
import com.zalveria.aropay.network.RetrofitInstance;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Hosts the transaction analytics (AnalyticFragment) in its ScreenFrame, opened from the main
 * screen's menu.
 */
@AndroidEntryPoint
public class FragmentActivity extends Hilt_FragmentActivity {

    ActivityFragmentBinding binding;

    @Inject
    NetworkConnectionInterceptor networkConnectionInterceptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hilt's injection runs in the context-available listener that fires inside this call, so
        // networkConnectionInterceptor is set only once it returns.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment);
        RetrofitInstance.addNetworkConnectionInterceptor(networkConnectionInterceptor);

        // On recreation the fragment manager restores the AnalyticFragment itself, and replacing
        // it again would discard that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.ScreenFrame, new AnalyticFragment())
                    .commit();
        }
    }
}

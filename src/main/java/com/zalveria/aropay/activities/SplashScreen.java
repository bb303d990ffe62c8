package com.zalveria.aropay.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.zalveria.aropay.network.NetworkConnectionInterceptor;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.repositories.UserRepository;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Launcher. Hands the network interceptor to Retrofit, refreshes a signed-in user's session, then
 * opens MainActivity, which shows login or the main menu.
 */
@AndroidEntryPoint
public class SplashScreen extends Hilt_SplashScreen {

    @Inject
    UserRepository userRepository;
    @Inject
    NetworkConnectionInterceptor networkConnectionInterceptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RetrofitInstance.addNetworkConnectionInterceptor(networkConnectionInterceptor);
        userRepository.reAuthenticateCheck(this);

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(SplashScreen.this, MainActivity.class));
            finish();
        }, 1500);
    }
}
